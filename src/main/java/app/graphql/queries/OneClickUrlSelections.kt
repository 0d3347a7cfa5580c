/*
 * Describes the selections for reading viewer.oneClickUrl: the root field viewer takes no
 * arguments and holds oneClickUrlSelections, whose single nullable string field carries all the
 * arguments.
 */
package app.graphql.queries

import app.graphql.schema.CurrentUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object OneClickUrlSelections {
    private val oneClickUrlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("oneClickUrl", CompiledStringType)
            .arguments(
                listOf(
                    CompiledArgument("amount", CompiledVariable("amount")),
                    CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
                    CompiledArgument("host", CompiledVariable("host")),
                    CompiledArgument("refCode", CompiledVariable("refCode"))
                )
            )
            .build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", CurrentUserType.currentUserType)
            .selections(oneClickUrlSelections)
            .build()
    )
}
