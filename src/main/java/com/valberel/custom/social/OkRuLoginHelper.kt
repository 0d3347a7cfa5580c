/*
 * Runs an OK.ru token login with email scope inside a full-screen dialog that holds a WebView. The
 * WebViewClient watches each page start for a URL carrying access_token, pulls the value from the
 * fragment, passes it to TokenListener and cancels the dialog. Without a redirect carrying a
 * token, the listener is never called.
 */
package com.valberel.custom.social

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import com.adm777.app.R

class OkRuLoginHelper {

    interface TokenListener {
        fun onTokenReceived(token: String)
    }

    fun login(context: Context, listener: TokenListener) {
        val url = "https://connect.ok.ru/oauth/authorize?client_id=" +
                context.getString(R.string.ok_ru_app_id) +
                "&scope=GET_EMAIL&response_type=token&redirect_uri=https://connect.ok.ru/oauth/success.html"

        val webView = WebView(context)

        val dialog = android.app.Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(webView)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // The token arrives in the fragment of the redirect URL
                if (url != null && url.contains("access_token")) {
                    Log.d("OkRu", "success")
                    // A URL is matched here by containing access_token anywhere rather than by the
                    // success page path, so the fragment is split into key=value pairs. For
                    // example, #access_token=abc&expires_in=60 gives abc.
                    url.split("#")[1].split("&").forEach { param ->
                        if (param.contains("access_token")) {
                            val accessToken = param.split("=")[1]
                            Log.d("OkRu", "accessToken received")
                            listener.onTokenReceived(accessToken)
                            dialog.cancel()
                        }
                    }
                }
            }
        }

        webView.loadUrl(url)
        dialog.show()
    }
}
