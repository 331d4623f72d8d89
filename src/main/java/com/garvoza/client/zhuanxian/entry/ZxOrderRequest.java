package com.garvoza.client.zhuanxian.entry;

/**
 * <p>
 * 专线下单参数，ZXModelImpl 逐项放进 api/order/create 的表单
 */

public class ZxOrderRequest {
    /**
     * 0 拼车，1 包车，2 寄货
     */
    public int orderType;
    public long lineId;
    public String lineName;

    public String startAddress;
    public double startLat;
    public double startLng;

    public String endAddress;
    public double endLat;
    public double endLng;

    public String showName;
    public String showPhone;

    public long startTime;
    public double budgetPay;
    /**
     * null when no coupon is used
     */
    public Long couponId;
    /**
     * people, or cars for baoche
     */
    public int peopleNumber;
    public String memo;

    public String takeDeliveryName;
    public String takeDeliveryPhone;
}
