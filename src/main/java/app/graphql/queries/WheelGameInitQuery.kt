/*
 * Describes the wheelGameInit field, a required Boolean with no sub-selection.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object WheelGameInitQuery {
    val selections: List<CompiledSelection> = buildList {
        // type is the literal MOB, so every request sends the same value. currencyCode and wofId
        // must be supplied as operation variables under exactly these names. Because of the
        // not-null wrapper, a null result is treated as a parse error rather than false.
        add(
            CompiledField.Builder(
                name = "wheelGameInit",
                type = CompiledNotNullType(CompiledBooleanType),
            )
                .arguments(
                    listOf(
                        CompiledArgument(
                            name = "currencyCode",
                            value = CompiledVariable("currencyCode"),
                        ),
                        CompiledArgument(name = "type", value = "MOB"),
                        CompiledArgument(
                            name = "wofId",
                            value = CompiledVariable("wofId"),
                        ),
                    ),
                )
                .build(),
        )
    }
}
