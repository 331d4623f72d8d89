/*
 * Turns a DJOrder into display text. getDJStatus maps the numeric status and the treatment and
 * review flags to a localized string. getRunningTitle then replaces some of those strings with
 * running-screen wording by comparing resolved text.
 */
package com.garvoza.client.daijia.util;

import android.text.TextUtils;

import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.app.App;

public class DJUtil{

    /**
     * Works on resolved text, not codes. For status 0, getDJStatus yields the new_order text,
     * which becomes the assign text. A string that matches no branch, such as assign_order for
     * status 1, is returned unchanged, and a null status stays null because TextUtils.equals(null,
     * x) is false.
     */
    public static String getRunningTitle(DJOrder djOrder){
        String djStatus = getDJStatus(djOrder);
        if (TextUtils.equals(djStatus, App.getMyString(R.string.new_order))) {
            djStatus = App.getMyString(R.string.assign);
        } else if (TextUtils.equals(djStatus, App.getMyString(R.string.accept_order))) {
            djStatus = App.getMyString(R.string.running);
        } else if (TextUtils.equals(djStatus, App.getMyString(R.string.arrived_place))
                || TextUtils.equals(djStatus, App.getMyString(R.string.processing))) {
            djStatus = App.getMyString(R.string.processing);
        }
        return djStatus;
    }

    /**
     * Returns null for a null order and for codes 4, 7, 8 and any code not listed.
     */
    private static String getDJStatus(DJOrder djOrder) {
        if (djOrder == null) {
            return null;
        }
        String str = null;
        switch (djOrder.status) {
            case 0:
                str = App.getMyString(R.string.new_order);
                break;
            case 1:
                str = App.getMyString(R.string.assign_order);
                break;
            case 2:
                // Status 2 depends on treatment: true shows no_pay, false shows servicing.
                if (djOrder.treatment) {
                    str = App.getMyString(R.string.no_pay);
                } else {
                    str = App.getMyString(R.string.servicing);
                }
                break;
            // Statuses 3 and 6 map identically: finish if reviewed, otherwise no_rate.
            case 3:
                if (djOrder.review) {
                    str = App.getMyString(R.string.finish);
                } else {
                    str = App.getMyString(R.string.no_rate);
                }
                break;
            case 4:
                break;
            case 5:
                str = App.getMyString(R.string.delete_order);
                break;
            case 6:
                if (djOrder.review) {
                    str = App.getMyString(R.string.finish);
                } else {
                    str = App.getMyString(R.string.no_rate);
                }
                break;
            case 7:
                break;
            case 8:
                break;
            default:
                break;
        }
        return str;
    }
}
