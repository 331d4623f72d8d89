/*
 * Gives display titles for freight orders. getRunningTitle returns the status text the order
 * itself supplies. getHYStatus maps the numeric status 0 to 6 onto localized strings, and for
 * statuses 4 and 5 an order flag picks between two strings.
 */
package com.garvoza.client.freight.utils;

import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.app.App;

/**
 * description: 货运 订单状态
 *
 */

public class HYUtil {

    // 货运运行中的订单 ===========================================================================================
    public static String getRunningTitle(HYOrder order) {
        return order.getOrderStatusStr();
    }

    // 货运订单 订单状态 ===========================================================================================
    private static String getHYStatus(HYOrder order) {
        if(order == null) return null;
        String title = null;
        // A null order, or a status outside 0 to 6, gives null.
        switch (order.status){
            case 0:
                title = App.getMyString(R.string.new_order);
                break;
            case 1:
                title = App.getMyString(R.string.assign_order);
                break;
            case 2:
                title = App.getMyString(R.string.accept_order);
                break;
            case 3:
                title = App.getMyString(R.string.arrived_place);
                break;
            case 4:
                // Status 4 with treatment true shows the no_pay string; otherwise it shows
                // processing. Status 5 likewise picks by review.
                title = order.treatment ? App.getMyString(R.string.no_pay) : App.getMyString(R.string.processing);
                break;
            case 5:
                title = order.review ? App.getMyString(R.string.finish) : App.getMyString(R.string.no_rate);
                break;
            case 6:
                title = App.getMyString(R.string.delete_order);
                break;
        }
        return title;
    }
}
