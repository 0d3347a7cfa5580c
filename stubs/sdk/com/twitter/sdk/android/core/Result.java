// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), not served by any registry here.
package com.twitter.sdk.android.core;

/** The data a successful Twitter request gives. */
public final class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
