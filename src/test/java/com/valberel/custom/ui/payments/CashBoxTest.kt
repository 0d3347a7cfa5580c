/*
 * Checks the cash box reached from the drawer for the seeded player, who holds 1500.0 of real
 * money. Opening a deposit or payout creates a payment on the server, and the tab's WebView loads
 * that payment's page. The fast-click view in the drawer pays without opening a tab. The history
 * lists transactions, filters them, cancels a payout, repeats a failed deposit and sends a
 * question to the support chat. Of these actions, only the cancelled payout changes the real
 * balance.
 */
package com.valberel.custom.ui.payments

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.ui.views.FastClickPaymentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The cash box from the drawer: the server's payment pages, the fast-click payment and the history. */
class CashBoxTest : AppTest() {

    /**
     * Read again on every use, so each check sees the server's balance after the action.
     */
    private val player get() = server.state().account("player@example.com")

    /** The URL the WebView of the cash box's current tab loaded, if any yet. */
    private fun pageUrl(): String? {
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the current page is
        // found there by adapter position.
        val pager = view<ViewPager2>(R.id.viewPager)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        // Returns null while the page holder or its WebView is missing, or before anything has
        // loaded, so callers wait for a non-null value.
        return page?.findViewById<WebView>(R.id.ww)?.let { shadowOf(it).lastLoadedUrl }
    }

    /** Taps the history row of the transaction, which shows its details, and returns the row. */
    private fun openRow(transactionId: Int): View {
        // A lambda, so the row is looked up again after the click in case the list lays out its
        // children anew. A row matches when its id text ends in a space and the id, such as "
        // 9007".
        val row = {
            val list = view<RecyclerView>(R.id.rvHistory)
            (0 until list.childCount).map(list::getChildAt)
                .first { it.findViewById<TextView>(R.id.tv_transaction_id)?.text?.endsWith(" $transactionId") == true }
        }
        row().performClick()
        settle()
        // Fails unless the click expanded the row's details block.
        return row().also { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.transaction_hide).visibility) }
    }

    private fun openHistory() {
        login()
        openDrawerItem(NavMenuItem.Type.HISTORY)
        // The filter row and the seven transactions of the seed.
        waitUntil { view<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 8 }
    }

    @Test
    fun theDepositTabOpensTheServersPaymentPageAndCreditsNothing() {
        login()
        openDrawerItem(NavMenuItem.Type.CHARITY)
        waitUntil { pageUrl() != null }

        // Opening the deposit tab must create exactly one IN payment, because single fails on none
        // or on more.
        val payment = server.state().payments.single { it.direction == "IN" }
        assertEquals("${server.base}/pay/${payment.id}", pageUrl())
        val currency = SecurePrefs.getInstance().userCurrencyCode
        // The header shows 1750.0 while the real part stays 1500.0, both formatted in the user's
        // currency from SecurePrefs.
        assertEquals(GeneralTools.formatCurrencyTwoDecimals(currency, 1750.0), text(R.id.tvBalance))
        assertEquals(
            activity.getString(R.string.payments_real_balance, GeneralTools.formatCurrencyTwoDecimals(currency, 1500.0)),
            text(R.id.tv_real_balance)
        )
        assertEquals(1500.0, player.real, 0.0)
    }

    @Test
    fun theFastClickPaymentRefusesAnAmountBelowTheMinimumAndPaysAValidOneWithoutCrediting() {
        login()
        (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout).openDrawer(GravityCompat.START)
        settle()
        // The fast-click view lives inside the drawer, which is the first child of the content
        // view.
        val fastPayment = view<FastClickPaymentView>(R.id.fast_click_payment)
        val amount = fastPayment.findViewById<EditText>(R.id.et_fast_payment_amount)
        val pay = fastPayment.findViewById<Button>(R.id.btn_fast_payment)

        amount.setText("50")
        settle()
        // 50 is below the minimum of 100, so the button is disabled and its text becomes the
        // warning.
        assertFalse(pay.isEnabled)
        // The minimum is formatted in whole units of the payment system's currency.
        val minimum = GeneralTools.formatCurrencyWhole(activity.fastClickPaymentSystem.currency().code(), 100.0)
        assertEquals(activity.getString(R.string.min_deposit_warning, minimum), pay.text.toString())

        amount.setText("600")
        settle()
        assertTrue(pay.isEnabled)
        pay.performClick()
        // The click creates the IN payment asynchronously, so the test waits for it before reading
        // its amount.
        waitUntil { server.state().payments.any { it.direction == "IN" } }
        assertEquals(600.0, server.state().payments.single { it.direction == "IN" }.amount!!.toDouble(), 0.0)
        settle()
        // settle lets any follow-up work run before the test confirms that nothing was credited.
        assertEquals(1500.0, player.real, 0.0)
    }

    @Test
    fun theWithdrawalTabOpensTheServersPayoutPage() {
        login()
        openDrawerItem(NavMenuItem.Type.EXTRACT)
        waitUntil { pageUrl() != null }

        // The withdrawal tab is the pager position equal to the EXTRACT ordinal.
        assertEquals(PaymentsFragment.PaymentType.EXTRACT.ordinal, view<ViewPager2>(R.id.viewPager).currentItem)
        val payout = server.state().payments.single { it.direction == "OUT" }
        assertEquals("${server.base}/pay/${payout.id}", pageUrl())
        assertEquals(1500.0, player.real, 0.0)
    }

    @Test
    fun theHistoryFiltersByStatusAndCancelsThePayout() {
        openHistory()
        click(R.id.btn_filter)
        click(R.id.btn_status_new)
        click(R.id.btnApply)
        // The count is the filter row plus the one transaction whose status is new.
        waitUntil { view<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 2 }
        assertTrue(visibleTexts().containsAll(listOf("1", activity.getString(R.string.transaction_status_new))))

        openRow(9007).findViewById<View>(R.id.btn_payment).performClick()
        settle()
        click(R.id.btn_yes)
        waitUntil { activity.getString(R.string.transaction_status_user_cancelled) in visibleTexts() }
        // The server records the payout's status as USER_CANCELLED.
        assertEquals("USER_CANCELLED", player.transactions.single { it.id == 9007 }.status)
        // The balance ends 700.0 above the starting 1500.0, so the cancelled payout's amount
        // returns to the real balance.
        assertEquals(2200.0, player.real, 0.0)
    }

    @Test
    fun aFailedDepositIsRepeatedOnANewPaymentPage() {
        openHistory()
        // Transaction 9008 is the failed deposit, and its button reads as a repeat payment.
        openRow(9008).findViewById<Button>(R.id.btn_payment).apply {
            assertEquals(activity.getString(R.string.repeat_payment), text.toString())
            performClick()
        }
        waitUntil { nav.currentDestination?.id == R.id.nav_payments && pageUrl() != null }

        val payment = server.state().payments.single { it.direction == "IN" }
        // The new IN payment is for 2000.0.
        assertEquals(2000.0, payment.amount!!.toDouble(), 0.0)
        assertEquals("${server.base}/pay/${payment.id}", pageUrl())
        // The repeated payment lands on the deposit tab.
        assertEquals(PaymentsFragment.PaymentType.DEPOSIT.ordinal, view<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun aQuestionAboutAPaymentGoesToTheSupportChatWithItsDetails() {
        openHistory()
        openRow(9008).findViewById<View>(R.id.btn_question).performClick()
        settle()
        click(R.id.btn_yes)
        waitUntil { nav.currentDestination?.id == R.id.nav_support_chat && shadowOf(view<WebView>(R.id.linkWebView)).lastLoadedUrl != null }

        val chat = Uri.parse(shadowOf(view<WebView>(R.id.linkWebView)).lastLoadedUrl)
        // The chat message carries the transaction number, and widgetId is 4242.
        assertTrue(chat.getQueryParameter("message")!!.startsWith("Question about payment 9008 of "))
        assertEquals("4242", chat.getQueryParameter("widgetId"))
    }
}
