package com.valberel.custom.ui.supportChat

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The support chat from the drawer's footer: the server's widget with its config; the support phone beside it. */
class SupportChatTest : AppTest() {

    @Test
    fun theSupportChatOpensTheWidgetWithTheServersConfig() {
        login()
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout).openDrawer(GravityCompat.START)
        waitUntil { text(R.id.tv_drawer_support_phone) == "+7 800 000-00-00" }

        click(R.id.btn_support_chat)
        waitUntil { shadowOf(view<WebView>(R.id.linkWebView)).lastLoadedUrl != null }

        val chat = Uri.parse(shadowOf(view<WebView>(R.id.linkWebView)).lastLoadedUrl)
        assertEquals("${server.base}/support", chat.buildUpon().clearQuery().build().toString())
        assertEquals("4242", chat.getQueryParameter("widgetId"))
        assertEquals("standin-widget-signature", chat.getQueryParameter("signature"))
    }
}
