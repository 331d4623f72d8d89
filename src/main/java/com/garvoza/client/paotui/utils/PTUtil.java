/*
 * Turns a PTOrder's numeric status into display text from string resources. getPTStatus maps the
 * status code, with the treatment and review flags splitting codes 3 and 4. getRunningTitle then
 * rewrites some of those labels into the running-screen title by comparing the resolved strings.
 */
package com.garvoza.client.paotui.utils;

import android.text.TextUtils;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.entry.PTOrder;

/**
 * 跑腿工具类
 */

public class PTUtil {

    /**
     * Example: status 2 gives accept_order, which becomes running, and status 0 gives new_order,
     * which becomes assign. Labels that match none of these, such as finish or assign_order, pass
     * through unchanged, and a null order yields null.
     */
    public static String getRunningTitle(PTOrder order) {
        String orderStatus = getPTStatus(order);
        if (TextUtils.equals(orderStatus, App.getMyString(R.string.new_order))) {
            orderStatus = App.getMyString(R.string.assign);
        } else if (TextUtils.equals(orderStatus, App.getMyString(R.string.accept_order))) {
            orderStatus = App.getMyString(R.string.running);
        } else if (TextUtils.equals(orderStatus, App.getMyString(R.string.arrived_place))
                || TextUtils.equals(orderStatus, App.getMyString(R.string.processing))) {
            orderStatus = App.getMyString(R.string.processing);
        }
        return orderStatus;
    }

    /**
     * A null order or a code outside 0 to 5 leaves status null. Code 3 gives no_pay when treatment
     * is set, else processing. Code 4 gives finish when review is set, else no_rate.
     */
    private static String getPTStatus(PTOrder order) {
        String status = null;
        if (order != null) {
            switch (order.status) {
                case 0:
                    status = App.getMyString(R.string.new_order);
                    break;
                case 1:
                    status = App.getMyString(R.string.assign_order);
                    break;
                case 2:
                    status = App.getMyString(R.string.accept_order);
                    break;
                case 3:
                    if (order.treatment) {
                        status = App.getMyString(R.string.no_pay);
                    } else {
                        status = App.getMyString(R.string.processing);
                    }
                    break;
                case 4:
                    if (order.review) {
                        status = App.getMyString(R.string.finish);
                    } else {
                        status = App.getMyString(R.string.no_rate);
                    }
                    break;
                case 5:
                    status = App.getMyString(R.string.delete_order);
                    break;
            }
        }
        return status;
    }
}
