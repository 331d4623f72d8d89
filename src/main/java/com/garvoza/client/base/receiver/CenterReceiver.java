/*
 * Routes incoming push broadcasts to the app's feature-specific message channels. onReceive acts
 * only when the user is logged in and the map activity is in the activity stack. It then hands the
 * "push_message" JSON to dispatchMessage, which parses it into a PushMessage, maps its type to one
 * of six action strings by service group, and rebroadcasts the unchanged JSON under that action to
 * the app's own package. Types that match no case produce no broadcast.
 */
package com.garvoza.client.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.LogUtil;

public class CenterReceiver extends BroadcastReceiver {
    private static final String TAG = "CenterReceiver";

    public CenterReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is only logged; nothing is dispatched.
        if (intent == null) {
            Log.e(TAG, "intent is null");
        } else {
            // Both conditions must hold, otherwise the message is dropped here and not kept, so a
            // push that arrives before login or before the map screen exists is lost.
            if (EMUtil.isLogin() && ActivityManager.getInstance().existActivity("base.activity.MapActivity")) {
                String json = intent.getStringExtra("push_message");
                dispatchMessage(context, json);
            }
        }
    }

    private void dispatchMessage(Context context, String json) {
        LogUtil.d(TAG, "center message is --->" + json);
        // Empty JSON or a null context ends the method before any parsing.
        if (!TextUtils.isEmpty(json) && context != null) {
            PushMessage message = GsonUtil.parseJson(json, PushMessage.class);
            // A null parse result or an empty type yields no broadcast.
            if (message != null && !TextUtils.isEmpty(message.type)) {
                String action = null;
                // Each case group maps to one listener action, so the type's suffix picks the
                // target: "CANCEL_ORDER_FREIGHT" selects the freight action while plain
                // "CANCEL_ORDER" selects the daijia one.
                switch (message.type) {
                    //我的
                    case "BLACK_LIST":
                    case "NEW_NOTICE":
                    case "NEW_ACTIVITY":
                        action = "com.garvoza.client.personal.message";
                        break;
                    //代驾
                    case "ORDER_ACCEPT":
                    case "RUN_ORDER":
                    case "ARRIVE_PLACE":
                    case "ORDER_CONFIRM":
                    case"CANCEL_ORDER":
                        action = "com.garvoza.client.daijia.message";
                        break;
                    //货运
                    case "ORDER_ACCEPT_FREIGHT":
                    case "WAIT_ORDER_FREIGHT":
                    case "ORDER_CONFIRM_FREIGHT":
                    case "CANCEL_ORDER_FREIGHT":
                    case "ORDER_AFTER_FREIGHT":
                        action = "com.garvoza.client.freight.message";
                        break;
                    //专车
                    case "ORDER_ACCEPT_ZHUANCHE":
                    case "RUN_ORDER_ZHUAN":
                    case "ORDER_CONFIRM_ZHUAN":
                    case "CANCEL_ORDER_ZHUANCHE":
                    case "WAIT_ORDER_ZHUANCHE":
                        action = "com.garvoza.client.zhuanche.message";
                        break;
                    //跑腿
                    case "ORDER_ACCEPT_ERRAND":
                    case "RUN_ORDER_ERRAND":
                    case "ORDER_CONFIRM_ERRAND":
                    case "REFRESH_DATA_ERRAND":
                    case "CANCEL_ORDER_ERRAND":
                    case "WAIT_ORDER__ERRAND":
                        action = "com.garvoza.client.paotui.message";
                        break;
                    //专线
                    case "ORDER_ACCEPT_ZHUANXIAN":
                    case "RUN_ORDER_ZHUANXIAN":
                    case "WAIT_ORDER_ZHUANXIAN":
                    case "ORDER_CONFIRM_ZHUANXIAN":
                    case "CANCEL_ORDER_ZHUANXIAN":
                        action = "com.garvoza.client.zhuanxian.message";
                        break;

                    // Unknown types leave action null, and the emptiness check below then sends
                    // nothing.
                    default:
                        break;

                }

                if (!TextUtils.isEmpty(action)) {
                    Intent send = new Intent(action);
                    // Setting the package limits delivery to this app's own receivers registered
                    // for the action.
                    send.setPackage(context.getPackageName());
                    // The original JSON string is forwarded under the same extra key, not the
                    // parsed object, so each receiver parses it again itself.
                    send.putExtra("push_message", json);
                    context.sendBroadcast(send);
                }
            }
        }
    }


}
