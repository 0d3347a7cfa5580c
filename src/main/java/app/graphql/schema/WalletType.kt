/*
 * Exposes the ObjectType named Wallet through the companion's type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of the viewer's wallet.
 */
class WalletType {
    companion object {
        val type = ObjectType("Wallet")
    }
}
