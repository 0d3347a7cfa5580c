/*
 * Holds a static Apollo object-type descriptor for the schema's BonusList type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class BonusListType {
    companion object {
        val type = ObjectType("BonusList")
    }
}
