package com.valberel.custom.ui.terms

import app.list.NavMenuItem
import com.adm777.app.R
import com.valberel.custom.AppTest
import org.junit.Test

/** The rules from the drawer show their numbered rows. */
class TermsTest : AppTest() {

    @Test
    fun theRulesShowTheirRows() {
        openDrawerItem(NavMenuItem.Type.RULES)

        waitUntil { visibleTexts().containsAll(listOf(activity.getString(R.string.category_1), "1", activity.getString(R.string.i1))) }
    }
}
