package com.valberel.custom.network

import android.webkit.WebSettings
import app.generated.AppContextHolder

/**
 * The one user agent that the WebViews and the OkHttp calls both send, so a clearance cookie
 * earned in a WebView is valid for the app's requests too.
 */
object UserAgentProvider {
    val userAgent: String by lazy { WebSettings.getDefaultUserAgent(AppContextHolder.context) }
}
