/*
 * Receives push-client broadcasts and reacts by action: connection, handshake, bind, unbind and
 * kick events are only logged, a clicked notification is cleaned up, and a received message is
 * decoded and relayed. The relay path unwraps three layers. The raw bytes are read as UTF-8 JSON
 * into XKMBean, and its content field is parsed as a second JSON object whose "content" string is
 * Base64. Those decoded bytes are parsed as a GPSMessagePush, whose trip figures are rebroadcast
 * as an app-internal intent.
 */
package com.garvoza.client.base.mpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mpush.api.Constants;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.push.Notifications;

import org.json.JSONObject;

public class XKMReceiver extends BroadcastReceiver {
    private static final String TAG = "XKMReceiver";

    @Override
    public void onReceive(Context context, Intent receiverIntent) {
        // A null intent or an empty action cannot be dispatched, so it is logged as an error and
        // ignored.
        if (receiverIntent == null || TextUtils.isEmpty(receiverIntent.getAction())) {
            Log.e(TAG, "intent and action can`t be empty");
            return;
        }
        String action = receiverIntent.getAction();
        switch (action) {
            case "com.mpush.HANDSHAKE_OK":
                //客户端与服务器握手成功
                int heartbeat = receiverIntent.getIntExtra("heartbeat", 0);
                LogUtil.d(TAG, "MPUSH握手成功, 心跳:" + heartbeat);
                break;
            case "com.mpush.CONNECTIVITY_CHANGE":
                //客户端与服务器连接状态发生变化了,
                boolean isConnected = receiverIntent.getBooleanExtra("connect_state", false);
                LogUtil.d(TAG, isConnected ? "MPUSH连接建立成功" : "MPUSH连接断开");
                break;
            case "com.mpush.BIND_USER"://客户端绑定用户账号的结果
                String userId = receiverIntent.getStringExtra("user_id");
                boolean isBindSucc = receiverIntent.getBooleanExtra("bind_ret", false);
                LogUtil.d(TAG, "绑定用户:" + userId + (isBindSucc ? "成功" : "失败"));
                break;
            case "com.mpush.UNBIND_USER"://客户端解绑用户账号的结果
                boolean isUnbindSucc = receiverIntent.getBooleanExtra("bind_ret", false);
                LogUtil.d(TAG, "解绑用户:" + (isUnbindSucc ? "成功" : "失败"));
                break;
            case "com.mpush.KICK_USER"://用户被踢下线了
                LogUtil.d(TAG, "用户被踢下线了");
                break;
            case "com.mpush.MESSAGE_RECEIVED"://收到服务器的消息
                // May be null when the extra is missing; parseMsg drops null or empty arrays.
                byte[] bytes = receiverIntent.getByteArrayExtra("push_message");
                parseMsg(context, bytes);
                break;
            case "com.mpush.NOTIFICATION_OPENED"://通知栏消息被打开了
                Notifications.I.clean(receiverIntent);
                String extras = receiverIntent.getStringExtra("my_extra");
                LogUtil.d(TAG, "通知被点击了， extras=" + extras);
                break;
            default:
                // Unrecognized actions are only logged at debug level.
                Log.d(TAG, "other action --> " + action);
        }
    }

    /**
     * Any failure along the decode chain ends after a stack trace, and nothing is broadcast.
     */
    private void parseMsg(Context context, byte[] bytes) {
        if (bytes != null && bytes.length > 0 && context != null) {
            try {
                String json = new String(bytes, Constants.UTF_8);
                XKMBean bean = GsonUtil.parseJson(json, XKMBean.class);
                if (bean != null) {
                    // bean.content is itself JSON text, so it is parsed again to reach the inner
                    // "content" field; optString yields an empty string rather than null when that
                    // key is missing.
                    JSONObject jb = new JSONObject(bean.content);
                    String content = jb.optString("content");
                    // Base64.decode throws IllegalArgumentException on malformed input, which the
                    // outer catch absorbs.
                    GPSMessagePushBuilder.GPSMessagePush push = MPushHelper.parseToGps(Base64.decode(content, Base64.DEFAULT));
                    if (push != null) {

                        long driverId = push.getDriverId();
                        double lat = push.getLat();
                        double lng = push.getLng();
                        double mileage = push.getMileage();
                        long orderId = push.getOrderId();
                        String orderType = push.getOrderType();
                        int runTime = push.getRunTime();
                        int waitTime = push.getWaitTime();
                        double totalAmount = push.getTotalAmount();
                        int orderStatus = push.getOrderStatu();

                        // setPackage restricts delivery to receivers in this app's own package.
                        Intent intent = new Intent("com.garvoza.client.zhuanche.runinfo");
                        intent.setPackage(context.getPackageName());
                        // Only position, mileage, times, status and amount go into the intent;
                        // driver id, order id and order type are read but only logged.
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        intent.putExtra("mileage", mileage);
                        intent.putExtra("runTime", runTime);
                        intent.putExtra("waitTime", waitTime);
                        intent.putExtra("orderStatus", orderStatus);
                        intent.putExtra("totalAmount", totalAmount);
                        context.sendBroadcast(intent);

                        LogUtil.d(TAG,"driverId:"+driverId+"\n"
                                       +"lat:"+lat+"\n"
                                       +"lng:"+lng+"\n"
                                       +"mileage:"+mileage+"\n"
                                       +"orderId:"+orderId+"\n"
                                       +"orderType:"+orderType+"\n"
                                       +"runTime:"+runTime+"\n"
                                       +"waitTime:"+waitTime+"\n"
                                       +"totalAmount:"+totalAmount+"\n"
                                      );
                    }
                }
            } catch (Exception ex) {
                // Catches every Exception, including JSON errors from either parse step.
                ex.printStackTrace();
            }
        }
    }
}
