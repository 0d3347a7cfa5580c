package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class WheelSectorType {
    companion object WheelSectorTypeCompanion {
        private val wheelSectorType = v0_2("WheelSector")
        val type get() = wheelSectorType
    }
}
