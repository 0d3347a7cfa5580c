// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not served by any registry here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records each call in memory ("method: argument") and sends nothing. */
public final class FirebaseAnalytics {
    public static final List<String> RECORDED = new CopyOnWriteArrayList<>();
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        RECORDED.add("logEvent: " + name + " " + params);
    }

    public void setUserId(String id) {
        RECORDED.add("setUserId: " + id);
    }
}
