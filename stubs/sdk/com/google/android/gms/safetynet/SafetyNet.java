// Stand-in for SafetyNet reCAPTCHA (com.google.android.gms:play-services-safetynet), not served by any registry here.
package com.google.android.gms.safetynet;

import android.content.Context;

/** Entry point of the SafetyNet APIs. */
public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
