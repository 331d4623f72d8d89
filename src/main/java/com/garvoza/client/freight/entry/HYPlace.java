package com.garvoza.client.freight.entry;

/**
 * The driver's position, as WxService.querHYPlace returns it (capitalised JSON keys).
 */
public class HYPlace {
    public double Lat;
    public double Lng;
}
