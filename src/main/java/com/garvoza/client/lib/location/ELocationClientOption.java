/*
 * Carries the scan span for ELocationClient.setLocOption, which raises any value under 1000 to
 * 1000.
 */
package com.garvoza.client.lib.location;

/**
 * 定位客户端参数封装类
 */

public class ELocationClientOption {
    int scanSpan = 1000;

    public ELocationClientOption setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
        return this;
    }

}
