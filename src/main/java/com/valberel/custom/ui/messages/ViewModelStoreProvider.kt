/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer.
 */
package com.valberel.custom.ui.messages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner ,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Invokes the producer on every call rather than caching the owner it returns.
        return ownerProducer.invoke().viewModelStore
    }
}
