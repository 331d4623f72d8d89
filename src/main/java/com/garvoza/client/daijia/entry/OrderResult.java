/*
 * Plain result holder: an order id, a budget amount, and boolean flags for overdraw, prepay and
 * each payment channel.
 */
package com.garvoza.client.daijia.entry;

public class OrderResult {
    public long orderId;
    public boolean overdraw;
    public double budgetPay;
    public boolean unionPay;
    public boolean weixinPay;
    public boolean prePay;
    public boolean aliPay;
}
