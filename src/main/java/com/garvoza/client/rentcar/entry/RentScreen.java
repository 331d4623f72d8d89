package com.garvoza.client.rentcar.entry;

/**
 * One option of a filter group.
 */
public class RentScreen {
    public long id;
    public String contentName;
    public boolean isChecked;
}
