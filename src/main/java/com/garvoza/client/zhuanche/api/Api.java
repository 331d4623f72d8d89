/*
 * Gives the app one shared set of backend service objects, one per host, each made by
 * HttpClient.createApi from a Config host and a service interface. The nested holder class delays
 * building them until the first getInstance call, and the JVM runs that class initialization only
 * once.
 */
package com.garvoza.client.zhuanche.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    public ZcService zcService;
    public DjService djService;
    public WxService wxService;

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    private Api() {
        zcService = HttpClient.getInstance().createApi(Config.zcHost, ZcService.class);
        djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
        wxService = HttpClient.getInstance().createApi(Config.wxHost, WxService.class);
    }

}
