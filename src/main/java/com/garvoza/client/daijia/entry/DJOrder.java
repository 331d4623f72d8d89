/*
 * Order record for this service: it extends BaseOrder with a budget amount, an id, employee
 * identity, contact and photo fields, two scores and order content.
 */
package com.garvoza.client.daijia.entry;

import com.garvoza.client.base.entry.BaseOrder;

public class DJOrder extends BaseOrder {
    public double budgetPay;
    public long id;
    public long employId;
    public String employName;
    public String employNo;
    public String employPhone;
    public String employPhoto;
    public double employScore;
    public double orderScore;
    public String orderContent;
}
