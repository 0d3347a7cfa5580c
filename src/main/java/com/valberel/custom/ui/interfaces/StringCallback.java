/*
 * Callback that receives one string result through onResult.
 */
package com.valberel.custom.ui.interfaces;

public interface StringCallback {
    void onResult(String key);
}
