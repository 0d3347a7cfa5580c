package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class SiteMirrorType {
    companion object SiteMirrorTypeCompanion {
        private val siteMirrorType = v0_2("SiteMirror")
        val type get() = siteMirrorType
    }
}
