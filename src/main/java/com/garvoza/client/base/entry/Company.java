/*
 * Plain data holder pairing a company id with its name.
 */
package com.garvoza.client.base.entry;

public class Company {
	public long companyId;
	public String companyName;
}
