/*
 * Holds a price estimate broken into start, mileage, travel-time and weight parts, and passes
 * through a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, with success stored as one byte, 1 for true.
 */
package com.garvoza.client.base.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class Budget implements Parcelable {
	public double startPrice;
	public int travelTime;
	public double money;
	public boolean success;
	public double mileagePrice;
	public double travelTimePrice;
	public String pay_detail;
	public double mileage;
	public double weightPrice;

	public Budget() {
	}

	protected Budget(Parcel in) {
		startPrice = in.readDouble();
		travelTime = in.readInt();
		money = in.readDouble();
		success = in.readByte() != 0;
		mileagePrice = in.readDouble();
		travelTimePrice = in.readDouble();
		pay_detail = in.readString();
		mileage = in.readDouble();
		weightPrice = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any change to this order must be mirrored in the Parcel constructor, or every later
		// field is read from the wrong bytes.
		dest.writeDouble(startPrice);
		dest.writeInt(travelTime);
		dest.writeDouble(money);
		dest.writeByte((byte) (success ? 1 : 0));
		dest.writeDouble(mileagePrice);
		dest.writeDouble(travelTimePrice);
		dest.writeString(pay_detail);
		dest.writeDouble(mileage);
		dest.writeDouble(weightPrice);
	}

	public static final Creator<Budget> CREATOR = new Creator<Budget>() {
		@Override
		public Budget createFromParcel(Parcel in) {
			return new Budget(in);
		}

		@Override
		public Budget[] newArray(int size) {
			return new Budget[size];
		}
	};
}
