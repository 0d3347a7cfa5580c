/*
 * Runs a Mail.ru token login inside a full-screen dialog that holds a WebView. The WebViewClient
 * checks every page start for the success redirect, takes access_token from the URL fragment,
 * passes it to TokenListener and closes the dialog. The client must be attached before loadUrl so
 * the redirect is seen.
 */
package com.valberel.custom.social

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import com.adm777.app.R

class MailRuLoginHelper {

    interface TokenListener {
        fun onTokenReceived(token: String)
    }

    fun login(context: Context, listener: TokenListener) {
        // response_type=token asks for the token in the redirect's fragment; redirect_uri is
        // percent-encoded because it sits inside this query string.
        val url = "https://connect.mail.ru/oauth/authorize?client_id=" +
                context.getString(R.string.mail_ru_app_id) +
                "&response_type=token&redirect_uri=http%3A%2F%2Fconnect.mail.ru%2Foauth%2Fsuccess.html"

        val webView = WebView(context)

        val dialog = android.app.Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(webView)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // The token arrives in the fragment of the redirect URL
                if (url != null && url.contains("oauth/success.html")) {
                    url.split("#")[1].split("&").forEach { param ->
                        if (param.contains("access_token")) {
                            // For a param such as access_token=abc, the text after the first =
                            // (abc) is the token passed on.
                            val accessToken = param.split("=")[1]
                            Log.d("MailRu", "accessToken received")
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
