/*
 * Holds the car filter as five boxed Long fields, so null can stand for no choice, and carries it
 * through a Parcel. The values go through writeValue and readValue, not writeLong, so a null
 * survives the round trip. The Parcel constructor reads in the same order writeToParcel writes,
 * and the getters only return the fields.
 */
package com.garvoza.client.rentcar.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The chosen car filter; a null id filters nothing.
 */
public class Screen implements Parcelable {
    public Long typeId;
    public Long displacementId;
    public Long transmissionId;
    public Long brandId;
    public Long seat;

    public Screen() {
    }

    protected Screen(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a null written comes back as
        // null rather than 0.
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        displacementId = (Long) in.readValue(Long.class.getClassLoader());
        transmissionId = (Long) in.readValue(Long.class.getClassLoader());
        brandId = (Long) in.readValue(Long.class.getClassLoader());
        seat = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getTypeId() {
        return typeId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Long getDisplacementId() {
        return displacementId;
    }

    public Long getTransmissionId() {
        return transmissionId;
    }

    public Long getSeat() {
        return seat;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(typeId);
        dest.writeValue(displacementId);
        dest.writeValue(transmissionId);
        dest.writeValue(brandId);
        dest.writeValue(seat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Screen> CREATOR = new Creator<Screen>() {
        @Override
        public Screen createFromParcel(Parcel in) {
            return new Screen(in);
        }

        @Override
        public Screen[] newArray(int size) {
            return new Screen[size];
        }
    };
}
