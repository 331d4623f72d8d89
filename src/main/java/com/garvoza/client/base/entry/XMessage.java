package com.garvoza.client.base.entry;

/**
 * A broadcast message shown in the map's marquee.
 */
public class XMessage {
	public String message;
}
