// Stand-in for the VK SDK (com.vk:android-sdk-core), not served by any registry here.
package com.vk.api.sdk.auth;

/** Receives the outcome of a VK sign-in. */
public interface VKAuthCallback {
    int AUTH_CANCELED = 1;

    void onLogin(VKAccessToken token);

    void onLoginFailed(int errorCode);
}
