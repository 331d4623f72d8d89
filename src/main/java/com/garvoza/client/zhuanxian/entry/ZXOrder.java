/*
 * Adds dedicated-line order data to the shared order type: order id, scores, amount paid, car
 * number, and the employ fields with their id, name, number, photo, phone and score.
 */
package com.garvoza.client.zhuanxian.entry;

import com.garvoza.client.base.entry.BaseOrder;

/**
 * <p>
 * 专线订单
 */

public class ZXOrder extends BaseOrder{
    public long orderId;
    public double orderScore;
    public double realPay;
    public String employNo;
    public String employPhoto;
    public String orderContent;
    public String carNumber;
    public String employName;
    public String employPhone;
    public long employId;
    public double employScore;
}
