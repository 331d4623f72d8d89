package com.garvoza.client.zhuanche.entry;

/**
 * Price estimate of one car type, the data of DjService.queryPrice. The presenter copies each
 * field into the same-named CarTypeBean field.
 */
public class ZCBudget {

    public double money;//预计消费
    public double startPrice;//起步价
    public double mileagePrice;//里程费
    public double travelTimePrice;//时长费
    public String pay_detail;//预算明细
    public long newAreaId;//商圈Id
    public long time;//计价时长(分钟)
    public double mileage;//计价里程(公里)
}
