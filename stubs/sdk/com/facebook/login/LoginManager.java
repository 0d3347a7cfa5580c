// Stand-in for the Facebook Login SDK: the served facebook-login 16.x needs an initialized FacebookSdk for LoginManager, and that start fetches app settings from Facebook's servers, which no run here may reach.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

import standin.SignInActivity;

/** Signs in the stand-in test account through {@link SignInActivity}. */
public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final String STANDIN_TOKEN = "standin-facebook-token";
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public final void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public final void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        SignInActivity.start(activity, LOGIN_REQUEST_CODE, new Intent().putExtra(SignInActivity.EXTRA_TOKEN, STANDIN_TOKEN));
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
