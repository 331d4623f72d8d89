/*
 * Describes one fuel grade offered at a station, with its price and a selected flag, and passes it
 * through a Parcel; the Parcel constructor must mirror writeToParcel field for field.
 */
package com.garvoza.client.gasstation.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class OilData implements Parcelable {

    public boolean selected;
    public String gasNum;
    public double price;
    public String straightDown;
    public long gasId;

    /**
     * Leaves every field at its Java default, so price is 0.0, selected is false and strings are
     * null until set.
     */
    public OilData() {
    }

    protected OilData(Parcel in) {
        selected = in.readByte() != 0;
        gasNum = in.readString();
        price = in.readDouble();
        straightDown = in.readString();
        gasId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(gasNum);
        dest.writeDouble(price);
        dest.writeString(straightDown);
        dest.writeLong(gasId);
    }

    public static final Parcelable.Creator<OilData> CREATOR = new Parcelable.Creator<OilData>() {
        @Override
        public OilData createFromParcel(Parcel in) {
            return new OilData(in);
        }

        @Override
        public OilData[] newArray(int size) {
            return new OilData[size];
        }
    };
}
