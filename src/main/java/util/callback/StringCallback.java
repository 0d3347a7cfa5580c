package util.callback;

import androidx.annotation.NonNull;

/**
 * Callback that receives a string result.
 */
public interface StringCallback {
    /**
     * Called when a string result is ready.
     * @param result the string result.
     */
    void onResult(@NonNull String result);
}
