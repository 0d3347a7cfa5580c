/*
 * Exposes a given Fragment as a no-argument function that always returns it.
 */
package com.valberel.custom.ui.wheeloffortune

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
