package com.garvoza.client.personal.entry;

/**
 * 优惠券 (one row of queryCoupons). status: 1 unused, 2 used, 3 expired.
 */
public class Coupon {
    public long couponId;
    public int status;
    public CouponRule couponRule;

    /**
     * 优惠券规则. start/end in ms (end 0: no end date); couponType is the service name
     * ("daijia", "zhuanche", "zhuanxian", "paotui", "freight"); type 1 takes money off, any other
     * type is a discount.
     */
    public static class CouponRule {
        public long start;
        public long end;
        public String couponType;
        public String couponTypeName;
        public int type;
        public double money;
        public double discount;
    }
}
