// Stand-in for SafetyNet reCAPTCHA (com.google.android.gms:play-services-safetynet), not served by any registry here.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Solves every reCAPTCHA at once with the token the stand-in server accepts. */
public final class SafetyNetClient {
    public static final String STANDIN_TOKEN = "standin-recaptcha-ok";

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(STANDIN_TOKEN));
    }
}
