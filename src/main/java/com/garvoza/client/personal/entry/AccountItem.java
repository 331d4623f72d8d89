/*
 * Carries one account ledger record between Android components by flattening its nine public
 * fields into a Parcel and rebuilding them in the same sequence. The Parcel constructor and
 * writeToParcel must use identical field order and types, and CREATOR is what Android calls to
 * rebuild single instances and arrays.
 */
package com.garvoza.client.personal.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountItem implements Parcelable {
    //流水id
    public long recordId;
    //流水单号
    public String recirdOrderNo;
    //流水摘要
    public String recordMemo;
    //流水支付类型
    public String recordPayType;
    //余额
    public double recordBalance;
    //流水类型
    public int recordType;
    //金额
    public double recordMoney;
    //单号
    public String recordFollowNo;
    //创建时间
    public long recordCreatedStr;

    /**
     * Reads in exactly the order writeToParcel writes: long, three strings, double, int, double,
     * string, long. Adding or moving a field means changing both methods together, or later values
     * land in the wrong fields.
     */
    protected AccountItem(Parcel in) {
        recordId = in.readLong();
        recirdOrderNo = in.readString();
        recordMemo = in.readString();
        recordPayType = in.readString();
        recordBalance = in.readDouble();
        recordType = in.readInt();
        recordMoney = in.readDouble();
        recordFollowNo = in.readString();
        recordCreatedStr = in.readLong();
    }



    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the parcel, which fits because every field is a
        // primitive or a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordId);
        dest.writeString(recirdOrderNo);
        dest.writeString(recordMemo);
        dest.writeString(recordPayType);
        dest.writeDouble(recordBalance);
        dest.writeInt(recordType);
        dest.writeDouble(recordMoney);
        dest.writeString(recordFollowNo);
        dest.writeLong(recordCreatedStr);
    }

    public static final Parcelable.Creator<AccountItem> CREATOR = new Creator<AccountItem>() {
        @Override
        public AccountItem createFromParcel(Parcel in) {
            return new AccountItem(in);
        }

        @Override
        public AccountItem[] newArray(int size) {
            return new AccountItem[size];
        }
    };
}
