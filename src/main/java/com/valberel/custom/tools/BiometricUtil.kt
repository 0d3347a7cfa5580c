/*
 * Wraps AndroidX biometric calls around one authenticator class, BIOMETRIC_STRONG. That class is
 * used by the capability check, by the enrolment screen on API 30 and up, and by the prompt.
 * authenticate does not check capability itself, so canAuthenticate is the check to make before
 * calling it. The prompt's outcome reaches the caller only through BiometricCallback.
 */
package com.valberel.custom.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import callbacks.BiometricCallback

/**
 * Checks whether strong biometrics can be used, shows the biometric prompt and opens the system's
 * enrolment screen.
 */
object BiometricUtil {

    /**
     * One of BiometricManager's BIOMETRIC_* codes; BIOMETRIC_SUCCESS when a prompt can be shown.
     */
    fun canAuthenticate(context: Context?): Int {
        // A null context is reported as unavailable hardware, so callers get a code instead of a
        // crash.
        if (context == null) return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /**
     * Only reports whether the device declares fingerprint hardware, not whether anything is
     * enrolled or usable for strong authentication. Returns false for a null context.
     */
    fun hasFingerprintFeature(context: Context?): Boolean =
        context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) == true

    fun launchEnrollment(activity: Activity?) {
        val intent = when {
            // On API 30 and up, the enrolment screen is asked for strong biometrics, the same
            // class that canAuthenticate and authenticate require.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
            // API 28 and 29 open the fingerprint enrolment screen, and older versions fall back to
            // the general security settings.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            else -> Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        // A null activity makes this call do nothing.
        activity?.startActivity(intent)
    }

    /**
     * An empty subtitle is left out. With a crypto object the prompt unlocks its cipher, which the
     * callback then finds in the result.
     */
    fun authenticate(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String,
        activity: AppCompatActivity,
        callback: BiometricCallback,
        cryptoObject: BiometricPrompt.CryptoObject?
    ) {
        // The callbacks run on the activity's main executor, so BiometricCallback receives them on
        // the main thread.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                // Cancelling and pressing the negative button also arrive here as errors, and the
                // message is passed on as a String.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    callback.onAuthenticationError(errorCode, errString.toString())
                }

                // Only errors and success are forwarded. A rejected attempt
                // (onAuthenticationFailed) is not passed on, and the prompt stays open.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    callback.onAuthenticationSucceeded(result)
                }
            })
        // The allowed authenticators exclude device credential, so build() throws if
        // negativeButtonText is empty.
        val builder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setNegativeButtonText(negativeButtonText)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        if (subtitle.isNotEmpty()) builder.setSubtitle(subtitle)
        if (cryptoObject != null) {
            prompt.authenticate(builder.build(), cryptoObject)
        } else {
            prompt.authenticate(builder.build())
        }
    }
}
