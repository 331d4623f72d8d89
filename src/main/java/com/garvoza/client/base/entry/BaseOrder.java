/*
 * Carries the location, timing and status fields common to orders; getOrderId returns -1 and
 * getOrderStatusStr returns null unless overridden.
 */
package com.garvoza.client.base.entry;

public class BaseOrder {
	public long created;
	public String startAddress;
	public String endAddress;
	public int status;
	public double startLat;
	public double startLng;
	public double endLat;
	public double endLng;
	public boolean treatment;
	public boolean review;
	public long serverTime;

	public Long getOrderId() {
		return -1l;
	}

	public String getOrderStatusStr() {
		return null;
	}
}
