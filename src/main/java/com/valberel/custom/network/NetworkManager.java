/*
 * Creates one shared NetworkManager lazily and thread-safely, and declares the channel kinds and
 * callback shapes that callers use. reset and addListener accept calls but do nothing, so a
 * callback registered here is never invoked.
 */
package com.valberel.custom.network;

import androidx.annotation.NonNull;

public class NetworkManager {

    private static volatile NetworkManager instance;
    private static final int RETRY_LIMIT = 3;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {

        // Copying the volatile field into a local means the common path, once the instance exists,
        // reads the field only once.
        NetworkManager local = instance;

        if (local == null) {
            synchronized (NetworkManager.class) {
                local = instance;
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (local == null) {
                    instance = local = new NetworkManager();
                }
            }
        }

        return local;
    }

    public void reset() {
        // No-op.
    }

    public void addListener(@NonNull SuccessCallback callback) {
        // No-op.
    }

    public enum ChannelType {
        BALANCE, LOYALTY_POINTS, LOYALTY_PROGRESS, LOYALTY_STATUS, LOYALTY_X_ON_POINTS,
        REAL_TIME_MESSAGES, ONLINE_USERS, TOURNAMENT, MESSAGES, UNKNOWN
    }

    public interface SuccessCallback<T> {
        void onSuccess(T result);
        void onFailure();
    }

    public interface ValueCallback<T> {
        void onValue(T value);
        void onChanged(boolean success);
    }
}
