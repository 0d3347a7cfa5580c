// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), not served by any registry here.
package com.twitter.sdk.android.core;

/** The app's consumer key and secret. */
public final class TwitterAuthConfig {
    public static final int DEFAULT_AUTH_REQUEST_CODE = 140;

    final String consumerKey;
    final String consumerSecret;

    /**
     * Accepts null key or secret, which Twitter Kit rejects.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
