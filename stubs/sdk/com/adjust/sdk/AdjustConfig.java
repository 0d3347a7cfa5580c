// Stand-in for Adjust 4.x (com.adjust.sdk:adjust-android), not served by any registry here.
package com.adjust.sdk;

import android.content.Context;

/** The app token and environment the SDK is started with. */
public final class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final String appToken;
    final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }
}
