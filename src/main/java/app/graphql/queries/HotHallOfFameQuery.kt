/*
 * Builds the compiled selection for hotHallOfFameV2 as a chain of nested levels: hotHallOfFameV2
 * holds places, places holds the list top, and each element of top yields
 * LeaderboardEntrySelections only when its concrete type is MaxWinHotRatingPlace. The private vals
 * are declared from the innermost level outward because Kotlin runs object initialisers in order,
 * and each level refers to the one declared before it.
 */
package app.graphql.queries

import app.graphql.fields.LeaderboardEntrySelections
import app.graphql.schema.HotRatingPlaceInterfaceType
import app.graphql.schema.HotRatingPlacesType
import app.graphql.schema.HotRatingV2Type
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object HotHallOfFameQuery {
    /**
     * The top field is typed as an interface, so __typename is selected to let each element be
     * checked against the MaxWinHotRatingPlace fragment. An element of any other concrete type
     * yields only its __typename.
     */
    private val top: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("MaxWinHotRatingPlace", listOf("MaxWinHotRatingPlace"))
            .selections(LeaderboardEntrySelections.root)
            .build()
    )

    private val places: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "top", type = HotRatingPlaceInterfaceType.type.list())
            .selections(top)
            .build()
    )

    private val hotHallOfFameV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "places", type = HotRatingPlacesType.type)
            .selections(places)
            .build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hotHallOfFameV2",
            type = HotRatingV2Type.type
        )
            .arguments(
                listOf(
                    CompiledArgument(name = "itemsLimit", value = CompiledVariable("itemsLimit")),
                    CompiledArgument(name = "month", value = CompiledVariable("month")),
                    CompiledArgument(name = "rating", value = "MOST_MAX_WIN"),
                    CompiledArgument(name = "year", value = CompiledVariable("year"))
                )
            )
            .selections(hotHallOfFameV2)
            .build()
    )
}
