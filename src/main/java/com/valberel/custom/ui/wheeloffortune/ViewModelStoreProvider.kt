/*
 * Turns an owner-producing function into one that yields that owner's ViewModelStore.
 */
package com.valberel.custom.ui.wheeloffortune

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is looked up anew on each call and never cached.
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
