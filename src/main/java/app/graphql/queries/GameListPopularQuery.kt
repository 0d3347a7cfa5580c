/*
 * Builds the compiled selection for gameListPopular, a paged list field. limit, offset and order
 * come from operation variables, and deviceInfo is a constant mobile Android object. The result is
 * read as __typename plus an inline fragment on GameListResult, which pulls in the shared
 * GameListSelections. Changing the list's fields therefore means editing GameListSelections rather
 * than this object.
 */
package app.graphql.queries

import app.graphql.fields.GameListSelections
import app.graphql.schema.GameListResultType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object GameListPopularQuery {
    /**
     * Kept above selections because the object initializes its properties in declaration order,
     * and selections needs this list already built.
     */
    private val fragmentFields: List<CompiledSelection> = buildList {
        // __typename is requested next to the fragment so the parser can tell whether the returned
        // object matches the fragment's type condition.
        add(
            CompiledField.Builder(
                name = "__typename",
                type = CompiledNotNullType(CompiledStringType),
            ).build(),
        )
        // possibleTypes holds only GameListResult, so these shared fields are applied only when
        // __typename equals that name.
        add(
            CompiledFragment.Builder(
                typeCondition = "GameListResult",
                possibleTypes = listOf("GameListResult"),
            )
                .selections(GameListSelections.selections)
                .build(),
        )
    }

    val selections: List<CompiledSelection> = buildList {
        // Each of limit, offset and order is bound by name to an operation variable. Renaming one
        // here therefore requires the same rename where the variables are supplied.
        add(
            CompiledField.Builder(name = "gameListPopular", type = GameListResultType.type)
                .arguments(
                    listOf(
                        CompiledArgument(
                            name = "deviceInfo",
                            value = mapOf(
                                "platformType" to "MOB",
                                "platform" to "NATIVE_APP",
                                "os" to "ANDROID",
                            ),
                        ),
                        CompiledArgument(
                            name = "limit",
                            value = CompiledVariable("limit"),
                        ),
                        CompiledArgument(
                            name = "offset",
                            value = CompiledVariable("offset"),
                        ),
                        CompiledArgument(
                            name = "order",
                            value = CompiledVariable("order"),
                        ),
                    ),
                )
                .selections(fragmentFields)
                .build(),
        )
    }
}
