// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not served by any registry here.
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records each call in memory ("method: argument") and reports nothing. */
public final class FirebaseCrashlytics {
    public static final List<String> RECORDED = new CopyOnWriteArrayList<>();
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        RECORDED.add("log: " + message);
    }

    public void recordException(Throwable throwable) {
        RECORDED.add("recordException: " + throwable);
    }

    public void setUserId(String identifier) {
        RECORDED.add("setUserId: " + identifier);
    }
}
