// Stand-in for the VK SDK (com.vk:android-sdk-core), not served by any registry here.
package com.vk.api.sdk.auth;

/** Access rights a VK sign-in asks for. */
public enum VKScope {
    EMAIL,
    OFFLINE
}
