package com.garvoza.client.zhuanche.entry;

import com.garvoza.client.base.entry.BaseOrder;

/**
 * Order detail for this ride type. carNumber here is the plate string, not the vehicle count held
 * in CarTypeBean.
 */
public class ZCOrder extends BaseOrder {

    public String carNumber;//车牌号码
    public double realPay;//实际支付
    public double orderScore;//订单评分
    public String orderContent;

    public long id;
    public long employId;//司机ID
    public double employScore;//司机评分
    public String employNo;//司机编号
    public String employName;//司机姓名
    public String employPhone;//司机手机号
    public String employPhoto;//司机头像
    public String carTypeName;//车型名称
    public String carName;//车型名称
}
