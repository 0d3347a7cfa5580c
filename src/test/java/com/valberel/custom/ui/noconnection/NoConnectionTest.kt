package com.valberel.custom.ui.noconnection

import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** A server that can't be reached opens the no-connection screen; retry goes back once it answers. */
class NoConnectionTest : AppTest() {

    @Test
    fun retryGoesBackOnlyOnceTheServerAnswers() {
        login()
        server.state().unreachable = true
        openDrawerItem(NavMenuItem.Type.HISTORY)
        waitUntil { nav.currentDestination?.id == R.id.nav_no_connection }
        assertEquals(activity.getString(R.string.lbl_no_internet_connection), text(R.id.tvNoConnection))

        click(R.id.btnUpdate)
        waitUntil { view<android.view.View>(R.id.btnUpdate).isEnabled }
        assertEquals(R.id.nav_no_connection, nav.currentDestination?.id)

        server.state().unreachable = false
        click(R.id.btnUpdate)
        waitUntil { nav.currentDestination?.id == R.id.nav_payments }
        waitUntil { view<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 8 }
    }

    @Test
    fun oneRetryAfterTheServerRecoversStaysOnHome() {
        openDrawerItem(NavMenuItem.Type.RULES)
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout).closeDrawer(GravityCompat.START, false)
        // Back Home while the server can't be reached.
        server.state().unreachable = true
        activity.onBackPressed()
        waitUntil { nav.currentDestination?.id == R.id.nav_no_connection }

        server.state().unreachable = false
        click(R.id.btnUpdate)
        waitUntil { nav.currentDestination?.id == R.id.nav_home }
        settle()
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
    }
}
