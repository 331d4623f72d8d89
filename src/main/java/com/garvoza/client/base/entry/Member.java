/*
 * Holds a member's account, balance, company and contact fields and can be built only from a
 * Parcel, since its only constructor reads one. Fields are written and read in a fixed order that
 * differs from declaration order; for example, limitAmounts is fifth and memberCoupon thirteenth.
 */
package com.garvoza.client.base.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class Member implements Parcelable {
	public boolean memberInBlackList;
	public double memberMileage;
	public String memberGender;
	public double memberBalance;
	public double memberCoupon;
	public String memberName;
	public String memberHead;
	public boolean memberCanSign;
	public String memberEcn;
	public String memberCompanyName;
	public String memberEcp;
	public String memberUsual;
	public String memberType;
	public String memberAccount;
	public long memberId;
	public long memberCompanyId;
	public String memberCarId;
	public int limitAmounts;

	/**
	 * Reads each value from the same position writeToParcel writes it to; booleans come back from
	 * one byte, nonzero meaning true.
	 */
	protected Member(Parcel in) {
		memberInBlackList = in.readByte() != 0;
		memberMileage = in.readDouble();
		memberGender = in.readString();
		memberBalance = in.readDouble();
		limitAmounts=in.readInt();
		memberName = in.readString();
		memberHead = in.readString();
		memberCanSign = in.readByte() != 0;
		memberEcn = in.readString();
		memberCompanyName = in.readString();
		memberEcp = in.readString();
		memberUsual = in.readString();
		memberCoupon = in.readDouble();
		memberType = in.readString();
		memberAccount = in.readString();
		memberCompanyId = in.readLong();
		memberCarId = in.readString();
		memberId = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Moving any write here without changing the constructor to match shifts every later read;
		// for example, putting writeInt(limitAmounts) after memberName would make the constructor
		// read memberName's bytes as limitAmounts.
		dest.writeByte((byte) (memberInBlackList ? 1 : 0));
		dest.writeDouble(memberMileage);
		dest.writeString(memberGender);
		dest.writeDouble(memberBalance);
		dest.writeInt(limitAmounts);
		dest.writeString(memberName);
		dest.writeString(memberHead);
		dest.writeByte((byte) (memberCanSign ? 1 : 0));
		dest.writeString(memberEcn);
		dest.writeString(memberCompanyName);
		dest.writeString(memberEcp);
		dest.writeString(memberUsual);
		dest.writeDouble(memberCoupon);
		dest.writeString(memberType);
		dest.writeString(memberAccount);
		dest.writeLong(memberCompanyId);
		dest.writeString(memberCarId);
		dest.writeLong(memberId);
	}

	public static final Creator<Member> CREATOR = new Creator<Member>() {
		@Override
		public Member createFromParcel(Parcel in) {
			return new Member(in);
		}

		@Override
		public Member[] newArray(int size) {
			return new Member[size];
		}
	};
}
