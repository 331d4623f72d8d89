/*
 * Carries the input for a freight order request: route waypoints, budget, coupon, payment node and
 * extra-service flags. It also holds the booking time as day, hour and minute strings, and the
 * chosen truck type.
 */
package com.garvoza.client.freight.entry;

import com.garvoza.client.base.entry.Budget;

import java.util.List;

public class FreRequest {
    public List<WayPoint> ways;
    public Budget budget;
    public long startTime;
    public long couponId;
    public int paymentNode;
    public double returnMount;
    public String memo;
    public boolean isNeedReceipt;
    public boolean isNeedReturnMoney;
    public boolean isNeedMove;
    public double deduction;

    public String dayStr;//预约用车的时间
    public String hourStr;
    public String minStr;


    public String truckTypeName;//车型名称
    public long truckTypeId;//车型id
}
