package com.valberel.custom.tools;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Clears the WebView cookies before a Cloudflare challenge, so a clearance cookie found afterwards
 * comes from that challenge.
 */
public class ClearanceCookieHelper {

    public void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
