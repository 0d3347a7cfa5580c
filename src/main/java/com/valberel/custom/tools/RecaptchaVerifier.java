/*
 * Runs a SafetyNet reCAPTCHA check for a site key and reports the result through a caller-supplied
 * callback. verifyRecaptcha starts the request, and the task listeners route the outcome to a
 * success or error handler. A non-empty token goes to onSuccess; an empty token or a failed task
 * calls onError and shows a toast. Failures are also sent to Crashlytics and logged. If the key is
 * empty or the context is null, nothing is requested and the callback is never called.
 */
package com.valberel.custom.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class RecaptchaVerifier {

    private static final String TAG = "ReCaptchaVerify";

    /**
     * Receives exactly one call per started check: onSuccess with the non-empty reCAPTCHA token,
     * or onError with no details.
     */
    public interface CaptchaCallback {
        void onSuccess(String isOkStatus);
        void onError();
    }

    public static void verifyRecaptcha(Context context, String captchaKey, CaptchaCallback callback) {
        if (!TextUtils.isEmpty(captchaKey) && (context != null)) {
            SafetyNet.getClient(context).verifyWithRecaptcha(captchaKey)
                    .addOnSuccessListener(response -> RecaptchaVerifier.onRecaptchaSuccess(callback, context, response))
                    .addOnFailureListener(e -> RecaptchaVerifier.onRecaptchaError(callback, context, e));
        }
    }

    /**
     * An empty token is treated as a failure, so callers only ever get a usable token in
     * onSuccess.
     */
    private static void onRecaptchaSuccess(CaptchaCallback callback, Context context, SafetyNetApi.RecaptchaTokenResponse response) {
        String isOkStatus = response.getTokenResult();
        if (!TextUtils.isEmpty(isOkStatus)) {
            callback.onSuccess(isOkStatus);
        } else {
            callback.onError();
            Toast.makeText(context, "Captcha error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The callback runs before the toast and crash report. Only ApiException carries a status
     * code, which is logged by name; other errors log their message.
     */
    private static void onRecaptchaError(CaptchaCallback callback, Context context, Exception e) {
        callback.onError();
        Toast.makeText(context, "Captcha error", Toast.LENGTH_SHORT).show();
        FirebaseCrashlytics.getInstance().recordException(e);
        if (e instanceof ApiException) {
            // An error occurred when communicating with the
            // reCAPTCHA service. Refer to the status code to
            // handle the error appropriately.
            ApiException apiException = (ApiException) e;
            Log.w(TAG, "Error: " + CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()));
        } else {
            // A different, unknown type of error occurred.
            Log.w(TAG, "Error: " + e.getMessage());
        }
    }
}
