/*
 * Checks the logged-in player's bonus list against the server's bonuses. A helper scrolls the list
 * position by position until the card with a given name is bound, because only laid-out positions
 * have holders; checks then read that card's views. Activation and promo codes are confirmed
 * through the account's active bonuses, and the countdown is confirmed by seeing its text change.
 */
package com.valberel.custom.ui.promotions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.State

/** The promotions list: bonuses from the server, activation, promo codes. */
class PromotionsTest : AppTest() {

    /**
     * Read again on each call, so the result reflects the server after each action.
     */
    private fun activeBonuses() = server.state().account("player@example.com").activeBonuses

    private fun openPromotions() {
        login()
        openDrawerItem(NavMenuItem.Type.PROMOTIONS)
        // The adapter count rises above zero once the server's bonuses arrive.
        waitUntil { view<RecyclerView>(R.id.rvBonuses).adapter!!.itemCount > 0 }
    }

    /** The card of the bonus with that name, scrolled into view. */
    private fun card(name: String): View {
        val list = view<RecyclerView>(R.id.rvBonuses)
        // Scrolling and then settling binds the holder for that position; without this,
        // findViewHolderForAdapterPosition returns null.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle()
            val card = list.findViewHolderForAdapterPosition(position)?.itemView
            if (card?.findViewById<TextView>(R.id.tv_name)?.text == name) return card
        }
        // Fails the test when no card carries the name.
        error("no card $name")
    }

    @Test
    fun bonusCardsShowTheirEndAndTheTimeLeft() {
        // Before the list loads, bonus 4's dateEnd is set to State.date(-1.0), which the last
        // check expects to be shown as finished.
        server.change { it.byId("bonuses", 4)!!.addProperty("dateEnd", State.date(-1.0)) }
        openPromotions()

        // The player's active welcome bonus: its end date and a time left that counts down.
        val welcome = card("Welcome 100%")
        fun timeLeft() = welcome.findViewById<TextView>(R.id.tv_to_end_promotion).text.toString()
        assertTrue(welcome.findViewById<TextView>(R.id.tv_date_end).text.isNotBlank())
        // The card's background image is requested from the server by its path.
        waitUntil { "/img/bonus-pattern.png" in server.state().images }
        waitUntil { timeLeft().isNotEmpty() }
        val first = timeLeft()
        // A changed text shows that the time left counts down on screen instead of being fixed
        // when the card is bound.
        waitUntil { timeLeft() != first }
        // A bonus whose time is over.
        waitUntil { card("Double points").findViewById<TextView>(R.id.tv_to_end_promotion).text == activity.getString(R.string.finished) }
    }

    @Test
    fun bonusListShowsTheServersBonusesAndActivatesOne() {
        openPromotions()
        assertFalse(2 in activeBonuses())

        card("Friday free spins").findViewById<View>(R.id.btn_action).performClick()

        // Activation shows on the server as id 2 among the active bonuses.
        waitUntil { 2 in activeBonuses() }
        // The list is reloaded: the activated bonus now offers a deposit instead of activation.
        waitUntil { card("Friday free spins").findViewById<TextView>(R.id.btn_action).text.toString() == "Replenish" }
    }

    @Test
    fun wrongPromoCodeShowsTheServersMessageAndTheRightOneActivates() {
        openPromotions()
        // Each entry finds the card again, types the code into its field, taps the enter button
        // and settles.
        fun enter(code: String) = card("Promo code bonus").run {
            findViewById<EditText>(R.id.et_promo_code).setText(code)
            findViewById<View>(R.id.ib_promo_code_enter).performClick()
            settle()
        }

        enter("WRONG")
        // The server's message is shown as the error of the promo code field.
        waitUntil { card("Promo code bonus").findViewById<EditText>(R.id.et_promo_code).error?.toString() == "Wrong promo code" }
        assertFalse(3 in activeBonuses())

        enter("BONUS100")
        // The right code activates bonus 3.
        waitUntil { 3 in activeBonuses() }
    }
}
