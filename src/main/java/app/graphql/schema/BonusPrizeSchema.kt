/*
 * Holds one shared Apollo interface type descriptor named BonusPrize, reached through the
 * companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

class BonusPrizeSchema {
    companion object {
        val type = InterfaceType("BonusPrize")
    }
}
