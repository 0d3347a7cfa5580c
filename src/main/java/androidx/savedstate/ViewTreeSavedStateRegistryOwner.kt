package androidx.savedstate

import android.view.View

/**
 * Returns the [SavedStateRegistryOwner] found for the view tree that the view is
 * a part of, or `null` if there is not one.
 *
 * @see SavedStateRegistryOwner
 */
public fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    // Extension form of ViewTreeSavedStateRegistryOwner.get, so callers can write
    // view.findViewTreeSavedStateRegistryOwner(); the whole lookup happens in get.
    return ViewTreeSavedStateRegistryOwner.get(this)
}
