/*
 * Models a freight order for display: driver details, fare breakdown, trip figures, waypoints and
 * status history. It turns the inherited status code plus payment flags into a localized status
 * label.
 */
package com.garvoza.client.freight.entry;

import com.google.gson.annotations.SerializedName;
import com.garvoza.client.base.R;
import com.garvoza.client.base.entry.BaseOrder;
import com.garvoza.client.lib.app.App;

import java.util.List;

public class HYOrder extends BaseOrder {
    public long id;
    public String orderContent;
    public int isPaymentBefore;
    public long employId;
    public String employName;
    public String employNo;
    public String employPhone;
    public String employPhoto;
    public double employScore;
    public double orderScore;
    public int paymentNode;
    /**
     * Maps the JSON key with a capital O onto this lowercase field.
     */
    @SerializedName("OrderReceipt")
    public List<OrderReceipt> orderReceipt;

    public double couponMoney;
    public double guoluMoney;
    public double mileagePrice;
    public double otherMoney;
    public double realPay;
    public double waitPrice;
    public double yuanchengMoney;
    public double startPrice;
    public double runTimePrice;

    public String evaluationTag;
    public int waitedTime;
    public int travelTime;
    public double mileage;
    public String truckName;
    public String truckNumber;
    public List<WayPoint> wayPoints;
    public List<OrderStatus> orderStatusList;
    public String truckTypeName;
    public int qblc;

    @Override
    public Long getOrderId() {
        return id;
    }

    /**
     * Maps status, treatment and review from BaseOrder, together with paymentNode and
     * isPaymentBefore, to a string resource. Any status outside 0 to 6, or status 4 with another
     * paymentNode, yields an empty string. For example, status 4 with paymentNode 1 and treatment
     * true gives no_pay, while the same order with treatment false gives processing.
     */
    @Override
    public String getOrderStatusStr() {
        String str = "";
        switch (status) {
            case 0://新订单
                str = App.getMyString(R.string.new_order);
                break;
            case 1://待接单
                str = App.getMyString(R.string.assign_order);
                break;
            case 2://接单
                str = App.getMyString(R.string.accept_order);
                break;
            case 3://到达目的地
                if (treatment) {
                    // This label is read from the freight module's resources; every other label
                    // comes from the base module.
                    str = App.getMyString(com.garvoza.client.freight.R.string.wait_pay_money);
                } else {
                    str = App.getMyString(R.string.arrived_place);
                }
                break;
            case 4:
                // With payment before the trip, a treated order shows no_pay while isPaymentBefore
                // is 0 and processing once it is 1; any other isPaymentBefore value leaves the
                // string empty.
                if (paymentNode == 0) {//先付
                    if (treatment) {
                        if (isPaymentBefore == 0) {//未付款

                            str = App.getMyString(R.string.no_pay);
                        } else if (isPaymentBefore == 1) {//已付款

                            str = App.getMyString(R.string.processing);
                        }
                    } else {

                        str = App.getMyString(R.string.processing);
                    }
                } else if (paymentNode == 1) {//后付款
                    if (treatment) {

                        str = App.getMyString(R.string.no_pay);
                    } else {

                        str = App.getMyString(R.string.processing);
                    }
                }

                break;
            case 5://订单评价
                // Status 5 splits on whether the order has been reviewed.
                if (review) {
                    str = App.getMyString(R.string.finish);
                } else {
                    str = App.getMyString(R.string.no_rate);
                }
                break;
            case 6://删除
                str = App.getMyString(R.string.delete_order);
                break;
        }

        return str;
    }

}
