/*
 * Hands out Retrofit service implementations that all share one OkHttp client with 20-second
 * limits. Each distinct base URL gets its own Retrofit, built on first use and cached, with Gson
 * conversion and RxJava call adaptation.
 */
package com.garvoza.client.lib.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (RxJava 1 calls, Gson bodies) over one OkHttp client; one Retrofit
 * per base URL.
 */
public class HttpClient {

    /**
     * Applied separately to the connect, read and write phases.
     */
    private static final int TIMEOUT_SECONDS = 20;

    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient mOkHttpClient;
    /**
     * Keyed by the exact base URL string, so URLs that differ only in a trailing slash get
     * separate entries.
     */
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    private HttpClient() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because the HashMap is not thread-safe.
     */
    public synchronized <T> T createApi(String baseUrl, Class<T> service) {
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mOkHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        // Builds a new service proxy on every call, even for a base URL that is already cached.
        return retrofit.create(service);
    }
}
