/*
 * Holds one intercity line's route, company, per-mode area ids and prices, and lets it pass
 * between Android components as a Parcelable. The constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR is how Android rebuilds instances.
 */
package com.garvoza.client.zhuanxian.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 城际类
 */

public class CityLine implements Parcelable {
    public String startAddress;
    public String startCity;
    public int baocheAreaId;
    public int pincheAreaId;
    public int jihuoAreaId;
    public String name;
    public String endCity;
    public int companyId;
    public String endAddress;
    public String companyName;
    public long lineId;
    public String appKey;
    public double baocheMoney;
    public double pincheMoney;
    public double jihuoMoney;

    /**
     * Fields are read by position, so any field added, removed or reordered here must change the
     * same way in writeToParcel. Otherwise every later value is read from the wrong offset.
     */
    protected CityLine(Parcel in) {
        startAddress = in.readString();
        startCity = in.readString();
        baocheAreaId = in.readInt();
        pincheAreaId = in.readInt();
        jihuoAreaId = in.readInt();
        name = in.readString();
        endCity = in.readString();
        companyId = in.readInt();
        endAddress = in.readString();
        companyName = in.readString();
        lineId = in.readLong();
        appKey = in.readString();
        baocheMoney = in.readDouble();
        pincheMoney = in.readDouble();
        jihuoMoney = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startAddress);
        dest.writeString(startCity);
        dest.writeInt(baocheAreaId);
        dest.writeInt(pincheAreaId);
        dest.writeInt(jihuoAreaId);
        dest.writeString(name);
        dest.writeString(endCity);
        dest.writeInt(companyId);
        dest.writeString(endAddress);
        dest.writeString(companyName);
        dest.writeLong(lineId);
        dest.writeString(appKey);
        dest.writeDouble(baocheMoney);
        dest.writeDouble(pincheMoney);
        dest.writeDouble(jihuoMoney);
    }

    /**
     * Android finds this field by name through reflection when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<CityLine> CREATOR = new Creator<CityLine>() {
        @Override
        public CityLine createFromParcel(Parcel in) {
            return new CityLine(in);
        }

        @Override
        public CityLine[] newArray(int size) {
            return new CityLine[size];
        }
    };
}
