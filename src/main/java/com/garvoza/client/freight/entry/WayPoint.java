package com.garvoza.client.freight.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One place of a freight route (start, stop or end) with its contact. Sent to the server as JSON
 * ("waypoint", "waypoints") and passed between screens as a Parcelable.
 */
public class WayPoint implements Parcelable {
    public double lat;
    public double lng;
    public String address;
    public String phone;
    public String contacts;

    public WayPoint() {
    }

    protected WayPoint(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        address = in.readString();
        phone = in.readString();
        contacts = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(contacts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WayPoint> CREATOR = new Creator<WayPoint>() {
        @Override
        public WayPoint createFromParcel(Parcel in) {
            return new WayPoint(in);
        }

        @Override
        public WayPoint[] newArray(int size) {
            return new WayPoint[size];
        }
    };
}
