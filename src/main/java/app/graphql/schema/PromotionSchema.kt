/*
 * Holds one shared Apollo object type descriptor named Promotion, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class PromotionSchema {
    companion object {
        val type: ObjectType = ObjectType(name = "Promotion")
    }
}
