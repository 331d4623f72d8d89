package com.garvoza.client.paotui.entry;

/**
 * 跑腿司机当前位置（queryDriver 的 data）
 */
public class PTPlace {

    public double lat;//纬度
    public double lng;//经度
}
