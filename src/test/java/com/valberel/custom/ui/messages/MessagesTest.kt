/*
 * Tests the message list of the seeded player: reading one message and then all of them, and
 * deleting two selected messages. Each check watches both the server's account and the drawer's
 * unread counter, which hides once nothing is unread.
 */
package com.valberel.custom.ui.messages

import android.view.View
import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import com.valberel.custom.ui.tournaments.row
import com.valberel.custom.ui.tournaments.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Messages from the drawer: reading one and then all, deleting several (the drawer counter follows). */
@Config(qualifiers = "h2000dp")
class MessagesTest : AppTest() {
    /**
     * A getter, so each use reads the server's current state rather than a snapshot.
     */
    private val account get() = server.state().account("player@example.com")

    private fun openMessages() {
        login()
        openDrawerItem(NavMenuItem.Type.MESSAGES)
        waitUntil { visibleTexts().containsAll(listOf("Tournament started", "New lottery")) }
    }

    @Test
    fun readingOneAndThenAllClearsTheUnreadCounter() {
        openMessages()

        tapRow("New lottery")
        // Opening New lottery marks it read and leaves one unread message.
        waitUntil { account.unread() == 1 }
        // Here the bottom button reads all the remaining messages.
        click(R.id.btn_bottom)

        waitUntil { account.unread() == 0 }
        waitUntil { view<View>(R.id.header_messages_counter).visibility != View.VISIBLE }
    }

    @Test
    fun deletingSeveralRemovesThemOnTheServer() {
        openMessages()

        for (title in listOf("Tournament started", "New lottery")) {
            // The delete icon selects a row rather than deleting it; the bottom button then
            // deletes the whole selection.
            row(title).findViewById<View>(R.id.iv_delete).performClick()
            settle()
        }
        assertEquals(activity.getString(R.string.messages_delete_selected, 2), text(R.id.btn_bottom))
        click(R.id.btn_bottom)

        // These two titles, in this order, are the messages left after the deletion.
        waitUntil { account.messages.map { it.title } == listOf("Welcome", "Your bonus is waiting") }
        waitUntil { "New lottery" !in visibleTexts() }
        // They were the unread ones: the drawer counter follows.
        waitUntil { view<View>(R.id.header_messages_counter).visibility != View.VISIBLE }
    }
}
