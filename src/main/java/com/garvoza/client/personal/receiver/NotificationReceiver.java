/*
 * Handles taps on the notification that PushReceiver builds by opening the notice screen. It
 * routes inside the app when the app is running and launches the app otherwise.
 */
package com.garvoza.client.personal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.util.AppUtil;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.ActivityManager;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A tracked activity count above zero is taken to mean the app is running, so ARouter
            // can navigate directly; otherwise the app is started with a route URI.
            if (ActivityManager.getInstance().getSize() > 0) {
                //判断首页是否是通知Activity，是就finish自己
                EMUtil.finishCurrentTop("personal.activity.NoticeActivity");
                ARouter.getInstance().build("/personal/NoticeActivity").navigation();
            } else {
                String activityStringName = "/personal/NoticeActivity";
                AppUtil.startApp(context, "arouter://client.example" + activityStringName);
            }
        }
    }
}
