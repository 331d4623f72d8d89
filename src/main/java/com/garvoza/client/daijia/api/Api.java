/*
 * Holds one shared pair of remote service proxies, each built by HttpClient's createApi against
 * its own host taken from Config.
 */
package com.garvoza.client.daijia.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    public DjService djService;
    public WxService wxService;

    private Api() {
        djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
        wxService = HttpClient.getInstance().createApi(Config.wxHost, WxService.class);
    }

    /**
     * The holder class is initialised only on the first getInstance call, so both services are
     * created once and then reused.
     */
    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    public static Api getInstance() {
        return Api.SingletonHolder.INSTANCE;
    }
}
