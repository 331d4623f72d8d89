package com.garvoza.client.freight.entry;

/**
 * One entry of a freight order's status log: what happened and when (as text).
 */
public class OrderStatus {
    private String memo;
    private String created;

    public String getMemo() {
        return memo;
    }

    public String getCreated() {
        return created;
    }
}
