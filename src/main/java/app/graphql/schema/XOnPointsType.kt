/*
 * Keeps a single ObjectType named XOnPoints; every read of type returns that instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class XOnPointsType {
    companion object XOnPointsTypeCompanion {
        val xOnPointsType = ObjectType("XOnPoints")
        val type get() = xOnPointsType
    }
}
