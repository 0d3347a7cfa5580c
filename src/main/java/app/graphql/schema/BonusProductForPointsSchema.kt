/*
 * Declares the BonusProductForPoints object type descriptor, which records that it implements the
 * BonusProduct interface held by BonusProductSchema.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class BonusProductForPointsSchema {
    companion object {
        val type: ObjectType = ObjectType(
            name = "BonusProductForPoints",
            implements = listOf(BonusProductSchema.type)
        )
    }
}
