package com.garvoza.client.base.entry;

/**
 * One flag per service the company has opened.
 */
public class ServiceType {
	public boolean paotui;
	public boolean zhuanche;
	public boolean freight;
	public boolean daijia;
	public boolean zhuanxian;
	public boolean zuche;
	public boolean gasstation;
}
