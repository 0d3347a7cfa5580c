// Stand-in for the VK SDK (com.vk:android-sdk-core), not served by any registry here.
package com.vk.api.sdk.auth;

/** The access token a VK sign-in gives. */
public final class VKAccessToken {
    private final String accessToken;

    public VKAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
