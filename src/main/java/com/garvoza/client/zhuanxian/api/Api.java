/*
 * Holds one process-wide pair of Retrofit service proxies, built by HttpClient in the private
 * constructor for Config.djHost and Config.zxHost. The holder class runs that constructor once, on
 * the first getInstance call.
 */
package com.garvoza.client.zhuanxian.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {
    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public DjService djService;
    public ZxService zxService;

    private Api() {
        djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
        zxService = HttpClient.getInstance().createApi(Config.zxHost, ZxService.class);
    }
}
