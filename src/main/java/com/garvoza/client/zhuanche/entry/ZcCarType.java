package com.garvoza.client.zhuanche.entry;

/**
 * One car type of a new order. A list of these goes as JSON in the carTypes field of
 * ZcService.createOrder, so the field names are the JSON keys.
 */
public class ZcCarType {

    public long carTypeId;//车型id
    public int number;//车辆数量
    public long couponIds;//优惠券id
    public long areaId;//商圈Id
    public double budgetPay;//单车预计消费
    public double startPrice;//起步价
    public double mileagePrice;//里程费
    public double travelTimePrice;//时长费
    public String employIds;//指定司机id集合
    public double couponMoney;//优惠券抵扣金额
}
