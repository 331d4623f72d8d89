/*
 * Lazily creates one Api whose three public fields are service clients from HttpClient.createApi,
 * each bound to its own Config host.
 */
package com.garvoza.client.base.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    private Api() {}

    /**
     * The holder class is initialized on the first getInstance call, and class initialization runs
     * once, so only one set of clients is built.
     */
    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    public static Api getInstance() {
        return Api.SingletonHolder.INSTANCE;
    }

    public DjService djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
    public WxService wxService = HttpClient.getInstance().createApi(Config.wxHost, WxService.class);
    public ZxService zxService = HttpClient.getInstance().createApi(Config.zxHost, ZxService.class);
}
