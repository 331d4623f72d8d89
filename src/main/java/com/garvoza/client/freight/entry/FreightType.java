/*
 * Describes one truck type: its size, load capacity, whether it may enter town, and an image. It
 * is Parcelable so it can travel in intents, and the Parcel constructor reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.garvoza.client.freight.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class FreightType implements Parcelable {
    public long areaId;
    public boolean cangointotown;
    public double carryingCapacity;
    public long companyId;
    public String companyName;
    public double height;
    public long id;
    public double len;
    public int sequence;
    public String typeName;
    public double width;
    public String img;


    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The read order must mirror writeToParcel, including width before sequence; swapping any pair
     * would shift every later value.
     */
    protected FreightType(Parcel in) {
        areaId = in.readLong();
        cangointotown = in.readByte() != 0;
        carryingCapacity = in.readDouble();
        companyId = in.readLong();
        companyName = in.readString();
        height = in.readDouble();
        id = in.readLong();
        len = in.readDouble();
        width = in.readDouble();
        sequence = in.readInt();
        typeName = in.readString();
        img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(areaId);
        // The boolean is written as one byte, 1 or 0, and read back as true when nonzero.
        dest.writeByte((byte) (cangointotown ? 1 : 0));
        dest.writeDouble(carryingCapacity);
        dest.writeLong(companyId);
        dest.writeString(companyName);
        dest.writeDouble(height);
        dest.writeLong(id);
        dest.writeDouble(len);
        dest.writeDouble(width);
        dest.writeInt(sequence);
        dest.writeString(typeName);
        dest.writeString(img);
    }

    /**
     * Lets Parcel and Bundle code rebuild instances, or arrays of them, from a parcel.
     */
    public static final Creator<FreightType> CREATOR = new Creator<FreightType>() {
        @Override
        public FreightType createFromParcel(Parcel in) {
            return new FreightType(in);
        }

        @Override
        public FreightType[] newArray(int size) {
            return new FreightType[size];
        }
    };
}
