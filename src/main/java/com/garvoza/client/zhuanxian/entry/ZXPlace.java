package com.garvoza.client.zhuanxian.entry;

/**
 * <p>
 * 司机位置(专线)，GET api/zhuanxian/getDriverPlace 的 data
 */

public class ZXPlace {
    public double latitude;
    public double longitude;
}
