package com.garvoza.client.daijia.entry;

import com.google.gson.annotations.SerializedName;

/**
 * The driver's last reported position, as getDriverPlace answers it (data.latitude,
 * data.longitude).
 */
public class DJPlace {
    @SerializedName("latitude")
    public double lat;
    @SerializedName("longitude")
    public double lng;
}
