// Stand-in for Adjust 4.x (com.adjust.sdk:adjust-android), not served by any registry here.
package com.adjust.sdk;

/** Receives the Google advertising id read by {@link Adjust#getGoogleAdId}. */
public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
