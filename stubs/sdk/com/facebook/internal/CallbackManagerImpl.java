// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login); LoginManager says why the served one is not used.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** Keeps one callback per request code. */
public final class CallbackManagerImpl implements CallbackManager {
    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }

    /** Handles the result of one request code. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
