/*
 * Describes reading yhelperConfig for a host, selecting three non-null fields: widgetId, signature
 * and host. The host in the response is a selected field and separate from the host argument,
 * which is read from the operation variable of that name.
 */
package app.graphql.queries

import app.graphql.schema.YhelperWidgetConfigSchema
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object YhelperConfigSelections {
    private val hostConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("widgetId", CompiledIntType.notNull()).build(),
        CompiledField.Builder("signature", CompiledStringType.notNull()).build(),
        CompiledField.Builder("host", CompiledStringType.notNull()).build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("yhelperConfig", YhelperWidgetConfigSchema.type)
            .arguments(listOf(CompiledArgument("host", CompiledVariable("host"))))
            .selections(hostConfigSelections)
            .build()
    )
}
