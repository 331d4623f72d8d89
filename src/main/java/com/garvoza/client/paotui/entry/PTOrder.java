package com.garvoza.client.paotui.entry;

import com.garvoza.client.base.entry.BaseOrder;

import java.util.List;

/**
 * One errand order as shown in the order list and detail pages. Money fields are doubles, and ids
 * are longs that are passed into page routes.
 */
public class PTOrder extends BaseOrder {

    public String employName;//接单司机
    public double orderScore;//订单评分
    public double protectPrice;//保价金额
    public double goodsCash;//货款金额
    public String endDetailed;//终点具体描述
    public String startDetailed;//起点具体描述
    public long employId;//司机id
    public double weightPrice;//重量价值
    public String employNo;//车牌号
    public double thanksCash;//感谢费
    public String orderContent;
    public String content;//描述
    public long orderId;//订单id
    public String employPhone;//司机手机号
    public String buyNeeds;
    public boolean ifPayed;//是否支付
    public boolean paotuiPrePay;//跑腿预付费
    public double employScore;//司机评价数

    public double realPay;//实际支付
    public double shouldPay;//应付金额
    public double couponMoney;//优惠金额
    public String employPhoto;//接单司机的图片
    public String orderType;//订单类型
    public String addServices;//增值服务
    public String weight;//重量
    public String imgs;//图片
    public long startTime;//开始时间
    /**
     * The elements are PTType.TypeDetailed, which sort in ascending order of seq. Call
     * Collections.sort before display if the order matters.
     */
    public List<PTType.TypeDetailed>   errandOrderTypeDetaileds;//订单详情（长宽高等）
    /**
     * Each entry carries its own isCheck flag, separate from the list it belongs to.
     */
    public List<PTType.TypeService> orderTypeOtherServices;//其他服务


}
