/*
 * Declares the selection set for the makeRebill field as Apollo compiled selections: one nullable
 * String result with no sub-selections. The amount and host arguments come from operation
 * variables of the same names, while deviceInfo is a fixed object literal.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object MakeRebillSelections {

    /**
     * The list is built once when the object is first accessed, and root returns this same
     * instance on every read.
     */
    private val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "makeRebill",
            type = CompiledStringType
        ).arguments(listOf(
        CompiledArgument("amount", CompiledVariable("amount")),
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
        CompiledArgument("host", CompiledVariable("host"))
      )).build()
    )

    val root: List<CompiledSelection>
        get() = selections
}
