/*
 * Holds one shared pair of HTTP service proxies, built on the first getInstance call through the
 * holder-class idiom.
 */
package com.garvoza.client.freight.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    static public Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Api() {
    }

    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }

    /**
     * Both hosts are read once, when the instance is built, so config hosts must be set before the
     * first getInstance call.
     */
    public DjService djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
    public WxService wxService = HttpClient.getInstance().createApi(Config.wxHost, WxService.class);
}
