/*
 * Holds an InterfaceType, not an ObjectType, named MoneyAwareRatingPlaceInterface in the schema.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Schema interface of a rating place that carries a money amount.
 */
class MoneyAwareRatingPlaceInterfaceType {
    companion object {
        val type = InterfaceType("MoneyAwareRatingPlaceInterface")
    }
}
