/*
 * Holds one shared Apollo object type descriptor named UserFreeSpin, with no interfaces declared.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class UserFreeSpinSchema {
    companion object {
        val type: ObjectType = ObjectType(name = "UserFreeSpin")
    }
}
