/*
 * Describes a rental shop and carries it through a Parcel. writeToParcel and the Parcel
 * constructor list the nine fields in the same order and types, id first and the coordinates last;
 * adding a field means adding it at the same place in both. CREATOR is what Android calls to
 * rebuild the shop.
 */
package com.garvoza.client.rentcar.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rental shop.
 */
public class RentStore implements Parcelable {
    public long id;
    public String shopName;
    public String address;
    public String city;
    /**
     * Ready-made text; nothing in this class derives it from lat and lng.
     */
    public String distanceStr;
    public String image;
    public String phone;
    public double lat;
    public double lng;

    /**
     * Leaves every field at 0 or null until it is set directly.
     */
    public RentStore() {
    }

    protected RentStore(Parcel in) {
        id = in.readLong();
        shopName = in.readString();
        address = in.readString();
        city = in.readString();
        distanceStr = in.readString();
        image = in.readString();
        phone = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(shopName);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(distanceStr);
        dest.writeString(image);
        dest.writeString(phone);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RentStore> CREATOR = new Creator<RentStore>() {
        @Override
        public RentStore createFromParcel(Parcel in) {
            return new RentStore(in);
        }

        @Override
        public RentStore[] newArray(int size) {
            return new RentStore[size];
        }
    };
}
