// Stand-in for the VK SDK (com.vk:android-sdk-core), not served by any registry here.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;

import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import java.util.Collection;

import standin.SignInActivity;

/** Signs in the stand-in test account through {@link SignInActivity}. */
public final class VK {
    private static final int VK_APP_AUTH_CODE = 282;
    private static final String STANDIN_TOKEN = "standin-vk-token";

    private VK() {
    }

    /**
     * Ignores the scopes, which the VK SDK asks the user to grant.
     */
    public static void login(Activity activity, Collection<VKScope> scopes) {
        SignInActivity.start(activity, VK_APP_AUTH_CODE, new Intent().putExtra(SignInActivity.EXTRA_TOKEN, STANDIN_TOKEN));
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != VK_APP_AUTH_CODE) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onLogin(new VKAccessToken(token));
        } else {
            callback.onLoginFailed(VKAuthCallback.AUTH_CANCELED);
        }
        return true;
    }
}
