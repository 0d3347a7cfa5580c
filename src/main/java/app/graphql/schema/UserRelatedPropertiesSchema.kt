/*
 * Holds one shared Apollo object type descriptor named UserRelatedProperties, reached through the
 * companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class UserRelatedPropertiesSchema {
    companion object {
        val type = ObjectType("UserRelatedProperties")
    }
}
