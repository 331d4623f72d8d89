package com.garvoza.client.base.entry;

/**
 * Holds the itemised charges, the waiting and travel times, and the online payment options for
 * paying an order, as public fields with no behaviour of its own.
 */
public class PayOrderInfo {
	public double protectPrice;
	public double waitPrice;
	public double travelTimeMoney;
	public double guoluMoney;
	public double weightPrice;
	public String weightPriceContent;
	public double goodsCash;
	public double thanksCash;
	public double realCash;
	public double yuanchengMoney;
	public double couponMoney;
	public double czMoney;
	public double otherMoney;
	public double preyMoney;
	public double payMoney;
	public int waitedTime;
	public int travelTime;

	public boolean aliPay;
	public boolean weixinPay;
	public boolean unionPay;
	public boolean overdraw;
	public String remark;
}
