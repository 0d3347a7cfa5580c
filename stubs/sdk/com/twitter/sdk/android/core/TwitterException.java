// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), not served by any registry here.
package com.twitter.sdk.android.core;

/** A failed Twitter request. */
public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
