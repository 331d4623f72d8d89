/*
 * Holds one process-wide pair of Retrofit service proxies built through HttpClient: GasService on
 * Config.gsHostPort and DjService on Config.djHost. The holder class creates the single instance
 * on the first getInstance call.
 */
package com.garvoza.client.gasstation.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {
    public GasService gasService;
    public DjService djService;

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private Api() {
        gasService = HttpClient.getInstance().createApi(Config.gsHostPort, GasService.class);
        djService = HttpClient.getInstance().createApi(Config.djHost, DjService.class);
    }

    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }
}
