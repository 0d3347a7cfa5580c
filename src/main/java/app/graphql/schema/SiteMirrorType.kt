/*
 * Keeps a single ObjectType named SiteMirror; each read of type returns that instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class SiteMirrorType {
    companion object SiteMirrorTypeCompanion {
        val siteMirrorType = ObjectType("SiteMirror")
        val type get() = siteMirrorType
    }
}
