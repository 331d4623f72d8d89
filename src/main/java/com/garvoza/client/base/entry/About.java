/*
 * Plain data holder with three public string fields, filled directly with no checks.
 */
package com.garvoza.client.base.entry;

public class About {
	public String image;
	public String web;
	public String tel;
}
