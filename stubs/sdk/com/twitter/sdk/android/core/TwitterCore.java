// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), not served by any registry here.
package com.twitter.sdk.android.core;

/** Holds the sessions of Twitter Kit. */
public final class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore() {
    }

    public static TwitterCore getInstance() {
        Twitter.getConfig();
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
