/*
 * Holds one shared Apollo object type descriptor named PromoCodeResultType, with no interfaces
 * declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class PromoCodeResultTypeSchema {
    companion object {
        val type = ObjectType("PromoCodeResultType")
    }
}
