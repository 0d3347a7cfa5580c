/*
 * Declares the compiled selection for markBonusesVisited, a nullable Boolean field with no
 * variables. Its only argument is a constant deviceInfo object, so each request sends identical
 * arguments.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object MarkBonusesVisitedSelections {

    /**
     * The list is built once and shared through root.
     */
    private val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "markBonusesVisited",
            type = CompiledBooleanType
        ).arguments(listOf(
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID"))
      )).build()
    )

    val root: List<CompiledSelection>
        get() = selections
}
