/*
 * Builds the rental, photo and payment service proxies once through HttpClient and shares them as
 * public fields of a single instance. The nested holder class creates that instance the first time
 * getInstance is called.
 */
package com.garvoza.client.rentcar.api;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.HttpClient;

public class Api {

    public RentService rentService = HttpClient.getInstance().createApi(Config.rentHost, RentService.class);
    /**
     * The photo base comes from rentHost: its last "rent/".length() characters are dropped and
     * "photo/" is appended, so a base ending in ".../rent/" becomes ".../photo/". This only gives
     * the right path when rentHost ends with "rent/".
     */
    public PhotoService photoService = HttpClient.getInstance().createApi(Config.rentHost.substring(0, Config.rentHost.length() - "rent/".length()) + "photo/", PhotoService.class);
    public DJService djService = HttpClient.getInstance().createApi(Config.djHost, DJService.class);

    private Api() {
    }

    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final Api INSTANCE = new Api();
    }
}
