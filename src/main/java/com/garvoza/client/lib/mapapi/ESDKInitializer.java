/*
 * Offers a single static entry point that logs and then passes the context to the map SDK's
 * initializer. No instances can be created.
 */
package com.garvoza.client.lib.mapapi;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;

public class ESDKInitializer {
    private ESDKInitializer(Context context) {
    }

    public static void initialize(Context context) {
        Log.d("TAG","initialize baidu map");
        SDKInitializer.initialize(context);
    }
}
