// Stand-in for the Yandex LoginSDK (com.yandex.android:authsdk 2.x), not served by any registry here.
package com.yandex.authsdk;

/** The OAuth token a Yandex sign-in gives. */
public final class YandexAuthToken {
    private final String value;

    public YandexAuthToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
