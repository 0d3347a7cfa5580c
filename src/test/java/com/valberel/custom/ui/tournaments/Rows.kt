package com.valberel.custom.ui.tournaments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valberel.custom.AppTest

/** The shown list row that holds a text view with exactly this text. */
fun AppTest.row(text: String): View {
    val found = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    var row = found.first { it.isShown && (it as TextView).text.toString() == text }
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}

/** Taps that row, as a user does. */
fun AppTest.tapRow(text: String) {
    row(text).performClick()
    settle()
}
