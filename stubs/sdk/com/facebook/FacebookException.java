// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login); LoginManager says why the served one is not used.
package com.facebook;

/** A failed Facebook request. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
