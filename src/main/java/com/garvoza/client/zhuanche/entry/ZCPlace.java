package com.garvoza.client.zhuanche.entry;

import com.google.gson.annotations.SerializedName;

/**
 * 司机位置，WxService.queryDriverPlace 的 data. The answer names the coordinates latitude and
 * longitude; lat and lng are accepted too.
 */
public class ZCPlace {

    @SerializedName(value = "lat", alternate = {"latitude"})
    public double lat;
    @SerializedName(value = "lng", alternate = {"longitude"})
    public double lng;
}
