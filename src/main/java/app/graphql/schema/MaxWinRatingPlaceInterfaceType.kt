/*
 * Holds an InterfaceType, not an ObjectType, for the MaxWinRatingPlaceInterface schema interface.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Schema interface of a rating place ranked by its biggest win.
 */
class MaxWinRatingPlaceInterfaceType {
    companion object {
        val type = InterfaceType("MaxWinRatingPlaceInterface")
    }
}
