/*
 * Lazily builds one OkHttpClient with a cookie jar, a request interceptor, a 10-second ping
 * interval and retries on connection failure, and shares it across the app. Callers that need
 * different settings derive them through newClientBuilder instead of building separate clients.
 */
package com.valberel.custom.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Provides a shared OkHttpClient instance with a cookie jar and a request interceptor. */
public class HttpClientProvider {
    /**
     * Volatile lets the double-checked locking in getClient publish a fully built client to other
     * threads.
     */
    private static volatile OkHttpClient client;

    public static OkHttpClient.Builder newClientBuilder() {
        // OkHttp's newBuilder keeps the shared connection pool, dispatcher, cookie jar and
        // interceptor, so derived clients reuse them instead of starting fresh.
        return getClient().newBuilder();
    }
    
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                    okHttpClientBuilder.cookieJar(new AppCookieJar());
                    okHttpClientBuilder.addInterceptor(new RequestInterceptor());
                    okHttpClientBuilder.pingInterval(10, TimeUnit.SECONDS);
                    okHttpClientBuilder.retryOnConnectionFailure(true);
                    client = okHttpClientBuilder.build();
                }
            }
        }
        return client;
    }

}
