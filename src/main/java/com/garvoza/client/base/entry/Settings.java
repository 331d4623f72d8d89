package com.garvoza.client.base.entry;

import java.util.List;

/**
 * Groups configuration values as public fields: prepay flags, a custom title and content, online
 * payment options in OnlinePay, and tels, about and share entries.
 */
public class Settings {
	public boolean prePay;
	public long bookTimeZhuanxian;
	public String customContent;
	public String customTitle;
	public OnlinePay onlinePay;
	public ServiceType serviceType;
	public boolean errandPrePay;
	public static class OnlinePay{
		public boolean aliPay;
		public boolean weixinPay;
		public boolean unionPay;
	}
	public List<Tel> tels;
	public About about;
	public Share share;
}
