/*
 * Maps a ZCOrder's numeric status and flags to display strings. getZCStatus picks a string
 * resource per status code, and getRunningTitle relabels some of those results for the running
 * screen's header by comparing the resolved strings, so both rely on the same App.getMyString
 * lookups.
 */
package com.garvoza.client.zhuanche.utils;

import android.text.TextUtils;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.entry.ZCOrder;

/**
 * 专车共用工具类
 */
public class ZCUtil {
    /**
     * 获取ZCRunning最上面的标题
     *
     * @param order 订单
     */
    public static String getRunningTitle(ZCOrder order) {
        // Example: status 2 resolves to accept_order, which becomes running; status 3, or 4 with
        // treatment false, ends as processing; status 1 keeps assign_order, while status 0 becomes
        // assign. A null result matches no branch and is returned as is.
        String title = getZCStatus(order);

        if (TextUtils.equals(title, App.getMyString(R.string.new_order))) {
            title = App.getMyString(R.string.assign);
        } else if (TextUtils.equals(title, App.getMyString(R.string.accept_order))) {
            title = App.getMyString(R.string.running);
        } else if (TextUtils.equals(title, App.getMyString(R.string.arrived_place)) || TextUtils.equals(title, App.getMyString(R.string.processing))) {
            title = App.getMyString(R.string.processing);
        }
        return title;
    }

    /**
     * 获取订单的状态
     *
     * @param order 订单
     * @return 状态字符串
     */
    private static String getZCStatus(ZCOrder order) {
        if (order == null) {
            return null;
        }

        String status = null;

        // Codes outside 0 to 6 leave status null. For 4, treatment chooses no_pay over processing;
        // for 5, review chooses finish over no_rate.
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
                status = App.getMyString(R.string.arrived_place);
                break;
            case 4:
                status = order.treatment ? App.getMyString(R.string.no_pay) : App.getMyString(R.string.processing);
                break;
            case 5:
                status = order.review ? App.getMyString(R.string.finish) : App.getMyString(R.string.no_rate);
                break;
            case 6:
                status = App.getMyString(R.string.delete_order);
                break;
        }

        return status;
    }
}
