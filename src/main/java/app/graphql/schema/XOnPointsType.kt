package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class XOnPointsType {
    companion object XOnPointsTypeCompanion {
        private val xOnPointsType = v0_2("XOnPoints")
        val type get() = xOnPointsType
    }
}
