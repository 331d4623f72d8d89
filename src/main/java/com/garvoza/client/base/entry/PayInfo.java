package com.garvoza.client.base.entry;

/**
 * url holds the Alipay order string.
 */
public class PayInfo {
	public String url;
}
