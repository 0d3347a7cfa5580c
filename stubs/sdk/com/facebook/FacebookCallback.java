// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login); LoginManager says why the served one is not used.
package com.facebook;

/** Receives the outcome of a Facebook request. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
