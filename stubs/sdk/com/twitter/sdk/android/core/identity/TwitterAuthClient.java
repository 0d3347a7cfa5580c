// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), not served by any registry here.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import standin.SignInActivity;

/** Signs in the stand-in test account through {@link SignInActivity}. */
public class TwitterAuthClient {
    private static final long STANDIN_USER_ID = 1L;
    private static final String STANDIN_USER_NAME = "standin";
    private static final String STANDIN_TOKEN = "standin-twitter-token";
    private static final String STANDIN_SECRET = "standin-twitter-secret";

    private Callback<TwitterSession> pendingCallback;

    /**
     * A second call replaces the pending callback, while Twitter Kit fails a request made while
     * another is pending.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        pendingCallback = callback;
        SignInActivity.start(activity, TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE,
                new Intent().putExtra(SignInActivity.EXTRA_TOKEN, STANDIN_TOKEN));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE || pendingCallback == null) {
            return;
        }
        Callback<TwitterSession> callback = pendingCallback;
        pendingCallback = null;
        String token = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            TwitterSession session = new TwitterSession(new TwitterAuthToken(token, STANDIN_SECRET),
                    STANDIN_USER_ID, STANDIN_USER_NAME);
            // This stub needs Twitter.initialize only here, while Twitter Kit's client already
            // needs it when constructed.
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
        }
    }
}
