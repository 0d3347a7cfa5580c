/*
 * Despite the class name, the companion's ObjectType is named GameUrl.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of a game launch URL, real or demo.
 */
class DemoGameUrlType {
    companion object {
        val type = ObjectType("GameUrl")
    }
}
