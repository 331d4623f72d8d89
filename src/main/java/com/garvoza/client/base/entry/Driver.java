package com.garvoza.client.base.entry;

/**
 * A driver near the passenger, or a collected one (zhuanche).
 */
public class Driver {
	public long driverId;
	public String driverName;
	public String driverHead;
	public double driverLat;
	public double driverLng;
	public double driverStar;
	public int driverTimes;
	public int driverJialing;
	public int driverStatus;
	public String zhuan_carName;
	public String zhuan_carNumber;
	public String zhuan_carTypeName;
}
