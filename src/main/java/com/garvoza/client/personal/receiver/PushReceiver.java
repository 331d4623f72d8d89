/*
 * Receives push broadcasts that carry a JSON message, parses the message and acts on its type. A
 * blacklist flag is written to preferences. A new notice or activity raises a status-bar
 * notification whose tap is delivered to NotificationReceiver. Messages that fail to parse, have
 * no type, or carry any other type are ignored.
 */
package com.garvoza.client.personal.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.garvoza.client.base.receiver.PushMessage;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.personal.R;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null){
            // The whole message arrives as JSON text in the push_message extra.
            String msgJson = intent.getStringExtra("push_message");
            handMsg(context, msgJson);
        }
    }

    /**
     * 根据type标记处理消息推送，处理后再调用相应的提示方法
     */
    private void handMsg(Context context, String msgJson){
        PushMessage pushMessage = GsonUtil.parseJson(msgJson, PushMessage.class);
        if (pushMessage != null && !TextUtils.isEmpty(pushMessage.type)){
            switch (pushMessage.type){
                //更新黑名单
                case "BLACK_LIST" :
                    SharedPreferences.Editor editor = App.getPreferencesEditor();
                    try{
                        // If data is absent or can't be read as a boolean, the exception is caught
                        // and the stored flag keeps its previous value.
                        boolean memberInBlackList = pushMessage.data.getAsBoolean();
                        editor.putBoolean("memberInBlackList", memberInBlackList);
                        editor.apply();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;

                //新通知和活动信息
                case "NEW_NOTICE" :
                // Both types share one branch, and a notification appears only when description is
                // non-empty, although the notification's texts are fixed and don't include the
                // description.
                case "NEW_ACTIVITY" :
                    if (!TextUtils.isEmpty(pushMessage.description)){
                        showMessageNotify(context , "新通知！" , "温馨提示" , "您有新的消息了！");

                    }

                    break;
            }
        }
    }

    /**
     * 显示点击跳转通知栏
     */
    private void showMessageNotify(Context context,String tickerText,String contentTitle,String contentText){
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction("com.garvoza.client.personal.notification");

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse the same pending
        // intent, updating it rather than creating a new one.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_bar)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.lg_launcher))
                .setColor(Color.argb(255, 27, 102, 185))
                .setTicker(tickerText)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // The fixed id means a new notification replaces the previous one instead of stacking, and
        // setAutoCancel removes it once it is tapped.
        mNotificationManager.notify(99,notification);
    }
}
