/*
 * Turns a ZXOrder's numeric status into display text from string resources. getZXStatus does the
 * basic mapping, and getRunningTitle rewrites some of those texts into the titles shown while an
 * order is in progress.
 */
package com.garvoza.client.zhuanxian.utils;

import android.text.TextUtils;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

/**
 * 专线订单状态
 */

public class ZXUtil {

    /**
     * 待处理-待指派
     * 已接单-已开跑
     * 已到达-服务中
     * 服务中-服务中
     */
    public static String getRunningTitle(ZXOrder order) {
        // The rewrite compares the resolved texts, not status codes: status 0 becomes the assign
        // title, 2 becomes running, and 3 and untreated 4 become processing. Any other text, or
        // null, is returned as is.
        String msg = getZXStatus(order);
        if (TextUtils.equals(msg, App.getMyString(R.string.new_order))) {
            msg = App.getMyString(R.string.assign);
        } else if (TextUtils.equals(msg, App.getMyString(R.string.accept_order))) {
            msg = App.getMyString(R.string.running);
        } else if (TextUtils.equals(msg, App.getMyString(R.string.arrived_place))
                || TextUtils.equals(msg, App.getMyString(R.string.processing))) {
            msg = App.getMyString(R.string.processing);
        }
        return msg;
    }


    /**
     * 根据订单状态返回前台状态文字
     */
    private static String getZXStatus(ZXOrder order) {
        // A null order, or a status outside 0 to 6, yields null.
        if (order == null)
            return null;
        String status = null;
        switch (order.status) {
            case 0:// 待处理
                status = App.getMyString(R.string.new_order);
                break;
            case 1:// 待指派
                status = App.getMyString(R.string.assign_order);
                break;
            case 2:// 已接单
                status = App.getMyString(R.string.accept_order);
                break;
            case 3:// 已到达
                status = App.getMyString(R.string.arrived_place);
                break;
            case 4:// 服务中
                // Status 4 shows the unpaid text when treatment is true; status 5 shows the
                // finished text only once review is true, and the not-rated text otherwise.
                status = order.treatment ? App.getMyString(R.string.no_pay) : App.getMyString(R.string.processing);
                break;
            case 5:// 已完成
                status = order.review ? App.getMyString(R.string.finish) : App.getMyString(R.string.no_rate);
                break;
            case 6:// 删除
                status = App.getMyString(R.string.delete_order);
                break;
        }

        return status;
    }

}
