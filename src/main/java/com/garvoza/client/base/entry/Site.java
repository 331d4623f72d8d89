package com.garvoza.client.base.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: name (business area), address, position and city. Passed between screens as a
 * Parcelable.
 */
public class Site implements Parcelable {
	public String name;
	public String address;
	public double latitude;
	public double longitude;
	public String cityName;

	public Site() {
	}

	protected Site(Parcel in) {
		name = in.readString();
		address = in.readString();
		latitude = in.readDouble();
		longitude = in.readDouble();
		cityName = in.readString();
	}

	/**
	 * Resets every field, so the site no longer names a place.
	 */
	public void clear() {
		name = null;
		address = null;
		latitude = 0;
		longitude = 0;
		cityName = null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(address);
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		dest.writeString(cityName);
	}

	public static final Creator<Site> CREATOR = new Creator<Site>() {
		@Override
		public Site createFromParcel(Parcel in) {
			return new Site(in);
		}

		@Override
		public Site[] newArray(int size) {
			return new Site[size];
		}
	};
}
