/*
 * Helpers for the push channel: decoding a GPS protobuf payload, and starting the push client for
 * a logged-in member. initPush binds the account first. It then builds a client config from a
 * fixed public key, the server host and port, the device id and the app version. Only after
 * checkInit has applied that config does it start the push connection.
 */
package com.garvoza.client.base.mpush;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.mpush.client.ClientConfig;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.push.MPush;

public class MPushHelper {



    /**
     * Returns null instead of throwing when the bytes are not a valid GPSMessagePush, so callers
     * must null-check the result.
     */
    public static GPSMessagePushBuilder.GPSMessagePush parseToGps(byte[] data) {
        GPSMessagePushBuilder.GPSMessagePush push = null;
        try {
            push = GPSMessagePushBuilder.GPSMessagePush.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return push;
    }

    public static void initPush(Context context) {
        if (EMUtil.isLogin()) {
            long memberID = App.getMyPreferences().getLong("memberID", 0);

            // 1.绑定账号
            String userId = memberID + Config.APP_KEY+"passenger";
            // The account id joins member id, app key and "passenger", so member 42 with key k1
            // gives "42k1passenger". The tag suffix is 0 to 9, because Math.random()*10 lies in
            // [0,10) before the int cast.
            MPush.I.bindAccount(userId, "mpush:" + (int) (Math.random() * 10));

            // 2.初始化sdk
            String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB";
            ClientConfig cc = ClientConfig.build()
                    .setPublicKey(publicKey)
                    .setServerHost(Config.PUSH_HOST)
                    .setServerPort(Config.PUSH_PORT)
                    .setDeviceId(getDeviceId(context))
                    .setClientVersion(SysUtil.getVersionName(context))
                    .setEnableHttpProxy(true)
                    .setUserId(userId);

            MPush.I.checkInit(context).setClientConfig(cc);// 设置配置
            MPush.I.startPush();
        }
    }


    /**
     * Tries the telephony device id, then ANDROID_ID, then an hour counter written twice: at
     * 7,200,000 ms since the epoch the counter is 2 and the id is "22".
     */
    private static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(deviceId)) {
            //如果获取不到deviceId和ANDROID_ID,使用定时id, 每小时变化一次
            String time = Long.toString(System.currentTimeMillis() / (3600 * 1000));
            deviceId = time + time;
        }
        return deviceId;
    }



}
