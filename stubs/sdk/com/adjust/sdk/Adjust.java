// Stand-in for Adjust 4.x (com.adjust.sdk:adjust-android), not served by any registry here.
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records each call in memory and tracks nothing. With no Adjust server there is no adid, and
 * with no Google Play services no advertising id: both answer null, as the SDK does then.
 */
public final class Adjust {
    public static final List<String> RECORDED = new CopyOnWriteArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
        RECORDED.add("onCreate: " + config.appToken + " " + config.environment);
    }

    public static void onResume() {
        RECORDED.add("onResume");
    }

    public static void onPause() {
        RECORDED.add("onPause");
    }

    public static String getAdid() {
        return null;
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        new Handler(Looper.getMainLooper()).post(() -> onDeviceIdsRead.onGoogleAdIdRead(null));
    }
}
