package com.garvoza.client.base.entry;

/**
 * An activity (advert). end 0 means it stays open. Image paths are relative to Config.djHost.
 */
public class Event {
	public long id;
	public long start;
	public long end;
	public String showLocation;
	public String businessActivityImage;
	public String centreActivityImage;
	public String chainedAddress;
}
