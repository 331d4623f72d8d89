/*
 * Holds one shared pair of remote service clients, each built by HttpClient against its own host
 * from Config.
 */
package com.garvoza.client.paotui.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    private Api() {
    }

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class, and with it the Api instance and both service fields, is only initialized
     * on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    public DjService djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
    public WxService wxService = HttpClient.getInstance().createApi(Config.wxHost, WxService.class);
}
