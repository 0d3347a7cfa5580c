/*
 * Holds one ObjectType named WheelSector, built once; type returns that same instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class WheelSectorType {
    companion object WheelSectorTypeCompanion {
        val wheelSectorType = ObjectType("WheelSector")
        val type get() = wheelSectorType
    }
}
