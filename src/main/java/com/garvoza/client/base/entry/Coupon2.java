package com.garvoza.client.base.entry;

/**
 * A coupon that can be used on an order. couponType 0 is a discount (couponDiscount), 1 takes
 * couponMoney off. endTime 0 means it has no end.
 */
public class Coupon2 {
	public long couponId;
	public int couponType;
	public double couponDiscount;
	public double couponMoney;
	public String couponTitle;
	public long startTime;
	public long endTime;
	/**
	 * Set on the client when the coupon is chosen.
	 */
	public boolean selected;
}
