package com.valberel.custom.ui.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The shop from the drawer: its products, a purchase paid in points, and one the points can't pay. */
class ShopTest : AppTest() {
    private val account get() = server.state().account("player@example.com")

    @Test
    fun buyingAProductTakesItsPointsOnTheServer() {
        login()
        openDrawerItem(NavMenuItem.Type.SHOP)
        waitUntil { "Wheel spin" in visibleTexts() }

        buy("100 bonus")

        waitUntil { account.points == 700.0 }
        assertEquals(350.0, account.bonus, 0.0)
    }

    @Test
    fun aProductDearerThanThePointsIsRefused() {
        login()
        openDrawerItem(NavMenuItem.Type.SHOP)
        waitUntil { "Wheel spin" in visibleTexts() }

        buy("1000 bonus")

        assertEquals(activity.getString(R.string.not_enough_points), ShadowToast.getTextOfLatestToast())
        assertEquals(1200.0, account.points, 0.0)
    }

    private fun buy(product: String) {
        val list = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<ShopFragment>().single().requireView() as RecyclerView
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            settle()
            list.findViewHolderForAdapterPosition(position)?.itemView
                ?.takeIf { it.findViewById<TextView>(R.id.tv_name)?.text == product }
        }
        row.findViewById<View>(R.id.btn_buy).performClick()
        settle()
    }
}
