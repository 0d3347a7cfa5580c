package com.valberel.custom.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives a broadcast and only writes a debug log line; it takes no other action.
 */
public class ExitServiceRestartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CloseApp", "ExitServiceRestartReceiver.onReceive()");
    }
}
