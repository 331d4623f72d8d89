/*
 * Holds one gas-station order, with its passenger, amount paid and review fields, and carries it
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and CREATOR is the entry point the platform uses to rebuild
 * instances.
 */
package com.garvoza.client.gasstation.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class GasOrder implements Parcelable{

    public String orderNum;
    public String passengerName;
    public long created;
    public boolean review;//当前订单是否评价

    public long gsId;
    public String gsServiceNo;
    public double realMoney;
    public String gsName;
    public String passengerPhone;

    public double reviewScore;//评论星标数量
    public String reviewContent;//评论内容

    /**
     * Reads back in the same sequence writeToParcel wrote; reordering either side without the
     * other shifts every later field and corrupts the object.
     */
    protected GasOrder(Parcel in) {
        orderNum = in.readString();
        passengerName = in.readString();
        created = in.readLong();
        // The boolean travels as one byte, 1 for true, and any nonzero byte reads back as true.
        review = in.readByte() != 0;
        gsId = in.readLong();
        gsServiceNo = in.readString();
        realMoney = in.readDouble();
        gsName = in.readString();
        passengerPhone = in.readString();
        reviewScore = in.readDouble();
        reviewContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNum);
        dest.writeString(passengerName);
        dest.writeLong(created);
        dest.writeByte((byte) (review ? 1 : 0));
        dest.writeLong(gsId);
        dest.writeString(gsServiceNo);
        dest.writeDouble(realMoney);
        dest.writeString(gsName);
        dest.writeString(passengerPhone);
        dest.writeDouble(reviewScore);
        dest.writeString(reviewContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GasOrder> CREATOR = new Creator<GasOrder>() {
        @Override
        public GasOrder createFromParcel(Parcel in) {
            return new GasOrder(in);
        }

        @Override
        public GasOrder[] newArray(int size) {
            return new GasOrder[size];
        }
    };
}
