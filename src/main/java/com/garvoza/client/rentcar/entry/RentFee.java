/*
 * Holds one selectable booking fee and passes it through a Parcel. The Parcel constructor, reached
 * through CREATOR, must read showText, itemMoney, tag and isOpen in the same order and types that
 * writeToParcel writes them. The public constructor leaves isOpen false until the caller sets it.
 */
package com.garvoza.client.rentcar.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An optional fee of a booking. tag: 1 child seat (once), 2 driver (daily), 3 GPS (daily),
 * 4 no-deductible (daily, capped), 5 refuel (once); itemMoney is the unit price.
 */
public class RentFee implements Parcelable {
    public String showText;
    public double itemMoney;
    public int tag;
    /**
     * Whether the fee is chosen; it crosses the Parcel as one byte, 1 for true and 0 for false.
     */
    public boolean isOpen;

    public RentFee(String showText, double itemMoney, int tag) {
        this.showText = showText;
        this.itemMoney = itemMoney;
        this.tag = tag;
    }

    protected RentFee(Parcel in) {
        showText = in.readString();
        itemMoney = in.readDouble();
        tag = in.readInt();
        // Any nonzero byte reads back as true.
        isOpen = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(showText);
        dest.writeDouble(itemMoney);
        dest.writeInt(tag);
        dest.writeByte((byte) (isOpen ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RentFee> CREATOR = new Creator<RentFee>() {
        @Override
        public RentFee createFromParcel(Parcel in) {
            return new RentFee(in);
        }

        @Override
        public RentFee[] newArray(int size) {
            return new RentFee[size];
        }
    };
}
