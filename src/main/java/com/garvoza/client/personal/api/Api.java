/*
 * Holds one shared pair of HTTP service proxies, built through HttpClient against Config.djHost
 * and Config.wxHost, so callers reuse the same instances.
 */
package com.garvoza.client.personal.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    public DjService djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);

    public WxService wxService = HttpClient.getInstance().createApi(Config.wxHost, WxService.class);

    private Api() {
    }

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, thread-safely and only
     * once.
     */
    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }
}
