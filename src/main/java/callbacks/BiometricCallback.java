/*
 * Listener for a biometric prompt: an error code with its text, or the AndroidX authentication
 * result.
 */
package callbacks;

import androidx.biometric.BiometricPrompt;

/**
 * The outcome of a biometric prompt: an error, or success with the unlocked crypto object.
 */
public interface BiometricCallback {

	void onAuthenticationError(int errorCode, String errorString);

	void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);
}
