// Stand-in for the Yandex LoginSDK (com.yandex.android:authsdk 2.x), not served by any registry here.
package com.yandex.authsdk;

/** A failed Yandex sign-in. */
public class YandexAuthException extends Exception {
    public YandexAuthException(String error) {
        super(error);
    }
}
