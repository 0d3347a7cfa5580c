/*
 * Sets up process-wide services when the app starts. It stores the application context, tags crash
 * reports with a SHA-256 hash of the saved user token, installs a Picasso singleton on the shared
 * OkHttp client, builds the Apollo GraphQL client, starts Adjust and registers a lifecycle
 * tracker. The tracker remembers the last created activity, which the Cloudflare check uses to
 * reach MainActivity. Together with onTrimMemory, it sends a return-to-app event on the first
 * resume after the UI was hidden. The static getters return null until onCreate has run.
 */
package com.valberel.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.list.AnalyticsEvent;

import com.apollographql.apollo3.ApolloClient;

import com.apollographql.apollo3.network.OkHttpExtensionsKt;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.network.HttpClientProvider;
import com.valberel.custom.network.OkHttpProcessor;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class AApp extends Application {

    /**
     * Holds the application context rather than an activity; it is assigned in onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sAppContext;
    /**
     * Replaced on every setApolloClient call; readers get whichever client was set last.
     */
    public static ApolloClient apolloClient;
    /**
     * Set when the UI is hidden and cleared on the next activity resume, so each trip to the
     * background yields at most one return event.
     */
    private static boolean trimmedToBackground = false;

    /**
     * Updated only in onActivityCreated and never reset, so it reflects creation order, not which
     * activity is in front.
     */
    private Activity currentActivity = null;

    public static ApolloClient getApolloClient() {
        return apolloClient;
    }

    // Lets the main activity react when Cloudflare answers with 403/503
    private Response checkCloudflareBlock(Interceptor.Chain chain) throws IOException {
        // The request proceeds first and the response is returned unchanged in every case; the
        // check only looks at it.
        Response response = chain.proceed(chain.request());
        Headers headers = response.headers();
        boolean hasBypassHeader = headers.names().contains("cf-chl-bypass");
        boolean isCloudflare = false;
        // Any header whose value is exactly "cloudflare" counts, whatever its name; the comparison
        // is case-sensitive.
        for (int i = 0; i < headers.size(); i++) {
            if (headers.value(i).equals("cloudflare")) {
                isCloudflare = true;
            }
        }
        // Both conditions must hold: a 503 with "server: cloudflare" and no cf-chl-bypass header
        // calls showCloudflareChallengeOrWait(false), while a 429 or a non-Cloudflare 403 passes
        // silently.
        if ((response.code() == 403 || response.code() == 503) && isCloudflare) {
            if (currentActivity instanceof MainActivity) {
                ((MainActivity) currentActivity).showCloudflareChallengeOrWait(hasBypassHeader);
            }
        }
        return response;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 bytes (64 characters), or "" if SHA-256 is
     * unavailable; value must not be null.
     */
    public static String hashForId(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and formats a negative byte as unsigned, so
                // 0x0a gives "0a" and -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static void setApolloClient(ApolloClient apolloClient) {
        AApp.apolloClient = apolloClient;
    }

    /**
     * Each call builds a new OkHttp client from the shared builder plus the Cloudflare check, then
     * takes the HTTP and websocket endpoints from GraphqlRequests.
     */
    public ApolloClient createApolloClient() {
        OkHttpClient.Builder okHttpClientBuilder = HttpClientProvider.newClientBuilder()
                .addInterceptor(this::checkCloudflareBlock);

        ApolloClient.Builder builder = new ApolloClient.Builder();
        OkHttpExtensionsKt.okHttpClient(builder, okHttpClientBuilder.build());

        builder.serverUrl(GraphqlRequests.GRAPHQL_URL);
        // Lets the body of a non-2xx HTTP response be read from the Apollo HTTP error.
        builder.httpExposeErrorBody(true);
        builder.webSocketServerUrl(GraphqlRequests.WEBSOCKET_URL);
        builder.wsProtocol(new com.apollographql.apollo3.network.ws.GraphQLWsProtocol.Factory());
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run first: Picasso below and every getAppContext caller read this field.
        AApp.sAppContext = getApplicationContext();

        // Crashlytics receives only the token's hash; TextUtils.isEmpty also covers a null token,
        // which skips tagging.
        final String token = SecurePrefs.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)) {
            FirebaseCrashlytics.getInstance().setUserId(hashForId(token));
        }

        Picasso picasso = new Picasso.Builder(sAppContext)
                .downloader(new OkHttp3Downloader(HttpClientProvider.getClient()))
                .build();
        // Picasso.setSingletonInstance throws if a singleton already exists, so this must run once
        // and before any Picasso.get().
        Picasso.setSingletonInstance(picasso);

        setApolloClient(createApolloClient());

        AdjustConfig config = new AdjustConfig(this, BuildConfig.ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION);
        Adjust.onCreate(config);

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // the UI went to the background
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // Only TRIM_MEMORY_UI_HIDDEN sets the flag; other trim levels are ignored.
            trimmedToBackground = true;
        }
    }

    private final class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AApp.this.currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
            // Switching between activities does not fire the event; only the first resume after
            // the UI was hidden does, and the flag is then cleared.
            if (trimmedToBackground) {
                OkHttpProcessor.INSTANCE.trackEvent(AApp.getAppContext(), AnalyticsEvent.RETURN_TO_APP, null, null);
                trimmedToBackground = false;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
