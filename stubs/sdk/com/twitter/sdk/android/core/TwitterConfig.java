// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), not served by any registry here.
package com.twitter.sdk.android.core;

import android.content.Context;

/** The settings Twitter Kit is initialized with. */
public final class TwitterConfig {
    final TwitterAuthConfig twitterAuthConfig;

    private TwitterConfig(TwitterAuthConfig twitterAuthConfig) {
        this.twitterAuthConfig = twitterAuthConfig;
    }

    /** Builds a {@link TwitterConfig}. */
    public static final class Builder {
        private TwitterAuthConfig twitterAuthConfig;

        /**
         * Ignores the context, even a null one, which Twitter Kit's builder rejects.
         */
        public Builder(Context context) {
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(twitterAuthConfig);
        }
    }
}
