/*
 * Helpers shared by the tournament list and the tournament screen. They turn an end date into
 * remaining-time text, load a server image into an ImageView, and format a server amount as money
 * in the user's currency.
 */
package com.valberel.custom.ui.tournaments

import android.content.Context
import android.widget.ImageView
import com.adm777.app.R
import com.squareup.picasso.Picasso
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.GeneralTools
import com.valberel.custom.tools.DateTools

/**
 * Time left until a server date as the contest cards show it: whole days, or hh:mm:ss on the last
 * day; empty once it has passed.
 */
fun daysLeft(context: Context, date: Any?): String {
    // A null date, or one that parseServerDate gives back as null, yields an empty string.
    val end = date?.let { DateTools.parseServerDate(context, it) } ?: return ""
    val left = end.time - System.currentTimeMillis()
    // Integer division drops the part of a day: 36 hours left gives 1, and 5 hours left gives 0.
    val days = (left / DateTools.MILLIS_PER_DAY).toInt()
    return when {
        // Past or current dates are checked first, so a negative remainder never reaches the
        // formatting branches.
        left <= 0 -> ""
        days == 0 -> DateTools.formatDuration(left)
        else -> context.resources.getQuantityString(R.plurals.days, days, days)
    }
}

fun loadImage(view: ImageView, url: String?) {
    // A null or empty path makes no request. Otherwise the path goes through
    // GraphqlRequests.buildUrl before Picasso loads it.
    if (!url.isNullOrEmpty()) Picasso.get().load(GraphqlRequests.buildUrl(url)).into(view)
}

/** A prize or price as the server sends it (a number string), in the user's currency. */
fun money(amount: Any?): String =
    GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().userCurrencyCode, amount?.toString()?.toDoubleOrNull())
