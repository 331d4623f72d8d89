package com.garvoza.client.base.entry;

/**
 * A usual address of the member.
 */
public class AddressInfo {
	public long id;
	public String address;
	public String addressDetail;
	public double latitude;
	public double longitude;
}
