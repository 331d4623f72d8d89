/*
 * Holds the result of creating an order: the payment options allowed, the order group id and type,
 * and the estimated spend.
 */
package com.garvoza.client.zhuanche.entry;

public class CreateResult {

    public boolean overdraw;
    public boolean prePay;
    public boolean aliPay;
    public boolean weixinPay;
    public boolean unionPay;

    public long orderGroupId;
    public String groupType;//0:组订单 1：单订单
    public double budgetPay;//预计消费金额
}
