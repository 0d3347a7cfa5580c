// Stand-in for the Yandex LoginSDK (com.yandex.android:authsdk 2.x), not served by any registry here.
package com.yandex.authsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import standin.SignInActivity;

/** Signs in the stand-in test account through {@link SignInActivity}. */
public final class YandexAuthSdk {
    private static final String STANDIN_TOKEN = "standin-yandex-token";

    public YandexAuthSdk(Context context, YandexAuthOptions options) {
    }

    public Intent createLoginIntent(Context context, Set<String> scopes) {
        return new Intent(context, SignInActivity.class).putExtra(SignInActivity.EXTRA_TOKEN, STANDIN_TOKEN);
    }

    /**
     * This never throws, while the Yandex SDK throws YandexAuthException when the answer carries
     * an error.
     */
    public YandexAuthToken extractToken(int resultCode, Intent data) throws YandexAuthException {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        String token = data.getStringExtra(SignInActivity.EXTRA_TOKEN);
        return token == null ? null : new YandexAuthToken(token);
    }
}
