/*
 * Declares the compiled selection for markLotteriesVisited, a nullable Boolean field. It has the
 * same shape as the bonuses variant: no variables and only a constant deviceInfo argument.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object MarkLotteriesVisitedSelections {

    /**
     * The list is built once on first access to the object and is returned unchanged by root.
     */
    private val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "markLotteriesVisited",
            type = CompiledBooleanType
        ).arguments(listOf(
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID"))
      )).build()
    )

    val root: List<CompiledSelection>
        get() = selections
}
