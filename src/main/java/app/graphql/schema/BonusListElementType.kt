/*
 * Holds a shared Apollo interface descriptor; its name string must match the schema exactly.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

class BonusListElementType {
    companion object {
        val type = InterfaceType("BonusListElement")
    }
}
