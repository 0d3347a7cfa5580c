/*
 * Holds one shared Apollo interface type descriptor named BonusProduct, reached through the
 * companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

class BonusProductSchema {
    companion object {
        val type = InterfaceType("BonusProduct")
    }
}
