/*
 * Holds an Apollo interface descriptor, so concrete types implement BetRatingPlaceInterface.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

class BetRatingPlaceInterfaceType {
    companion object {
        val type = InterfaceType("BetRatingPlaceInterface")
    }
}
