// Stand-in for SafetyNet reCAPTCHA (com.google.android.gms:play-services-safetynet), not served by any registry here.
package com.google.android.gms.safetynet;

/** The SafetyNet API's result types. */
public interface SafetyNetApi {
    /** The token a solved reCAPTCHA gives, for the site's server to verify. */
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
