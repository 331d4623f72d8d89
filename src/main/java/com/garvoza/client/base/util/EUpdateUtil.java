/*
 * Builds the update-check request URL. Fixed channel, platform and type values, the installed
 * version code from SysUtil and Config.APP_KEY are put in a map, which hashToGetParam joins into
 * the query string.
 */
package com.garvoza.client.base.util;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.SysUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * update check url
 */
public class EUpdateUtil {

    public static String checkUrl() {
        Map<String, String> kv = new HashMap<>();
        kv.put("channel", "OFFICIAL");
        kv.put("platform", "ANDROID");
        kv.put("type", String.valueOf(0));
        kv.put("shortVersion", String.valueOf(SysUtil.getVersionCode(App.getContext())));
        kv.put("appkey", Config.APP_KEY); // 打包标识

        return "https://vs.updates.example:8080/api/v1/checkForUpdates?" + hashToGetParam(kv);
    }

    /**
     * HashMap iteration order is unspecified, so the parameter order in the URL is not fixed.
     * Every pair is followed by "&", and substring cuts the last one off.
     */
    private static String hashToGetParam(Map<String, String> kv) {
        String result = "";
        Iterator<Map.Entry<String, String>> iterator = kv.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            result = result + key + "=" + value + "&";
        }
        return result.substring(0, result.length() - 1);
    }
}
