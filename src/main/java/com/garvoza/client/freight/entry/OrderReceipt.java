package com.garvoza.client.freight.entry;

/**
 * A receipt photo of a freight order; the path is relative to Config.djHost.
 */
public class OrderReceipt {
    private String orderReceipt;

    public String getOrderReceipt() {
        return orderReceipt;
    }
}
