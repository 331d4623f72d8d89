package com.garvoza.client.gasstation.entry;

import java.util.List;

/**
 * A gas station as the station list and the detail query give it. review is the latest review,
 * or null when there is none.
 */
public class GasStation {
    public long gsId;
    public String name;
    public String serviceNo;
    public double lat;
    public double lng;
    public boolean privilege;
    public boolean vip;
    public String county;
    public String address;
    public String distanceStr;
    public double reviewScore;
    public GasEvaluate review;
    public List<Price> priceList;

    /**
     * The price of one grade at this station; straightDown is the discount label ("直降0.30").
     */
    public static class Price {
        public long id;
        public String gasNum;
        public double price;
        public String straightDown;
    }
}
