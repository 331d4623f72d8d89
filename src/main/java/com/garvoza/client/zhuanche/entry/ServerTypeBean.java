/*
 * Carries one pricing rule (service type id, rule id, type name and rule name) so it can be passed
 * through an Android Parcel. writeToParcel writes two longs and then two strings, and the Parcel
 * constructor must read them back in that same order, or the values come back in the wrong fields.
 * Android rebuilds single instances and arrays through CREATOR.
 */
package com.garvoza.client.zhuanche.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerTypeBean implements Parcelable {

    public long typeId;//服务类型id
    public long priceId;//规则id
    public String typeName;//服务类型名称
    public String name;//规则名称

    protected ServerTypeBean(Parcel in) {
        typeId = in.readLong();
        priceId = in.readLong();
        typeName = in.readString();
        name = in.readString();
    }

    public static final Creator<ServerTypeBean> CREATOR = new Creator<ServerTypeBean>() {
        @Override
        public ServerTypeBean createFromParcel(Parcel in) {
            return new ServerTypeBean(in);
        }

        @Override
        public ServerTypeBean[] newArray(int size) {
            return new ServerTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(typeId);
        parcel.writeLong(priceId);
        parcel.writeString(typeName);
        parcel.writeString(name);
    }
}
