// Stand-in for the Yandex LoginSDK (com.yandex.android:authsdk 2.x), not served by any registry here.
package com.yandex.authsdk;

import android.content.Context;

/** The options the SDK is created with. */
public final class YandexAuthOptions {
    final boolean loggingEnabled;

    private YandexAuthOptions(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    /** Builds {@link YandexAuthOptions}. */
    public static final class Builder {
        private boolean loggingEnabled;

        public Builder(Context context) {
        }

        public Builder enableLogging() {
            loggingEnabled = true;
            return this;
        }

        public YandexAuthOptions build() {
            return new YandexAuthOptions(loggingEnabled);
        }
    }
}
