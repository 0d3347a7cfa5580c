/*
 * Builds the compiled selection for a paged tournaments request. The page limit, offset and status
 * filter come from operation variables, and the response carries the page of items together with
 * totalCount. Each item is matched against a Tournament fragment that in turn nests a second
 * Tournament fragment holding PromotionFields, so the promotion data sits two fragment levels
 * below items.
 */
package app.graphql.queries

import app.graphql.fields.PromotionFields
import app.graphql.schema.TournamentListType
import app.graphql.schema.TournamentType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TournamentListQuery {
    /**
     * This is the inner fragment level: __typename again, plus the selections from
     * PromotionFields.root. It must be declared before items, which refers to it while the object
     * initialises.
     */
    private val onTournament: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("Tournament", listOf("Tournament"))
            .selections(PromotionFields.root)
            .build()
    )

    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("Tournament", listOf("Tournament"))
            .selections(onTournament)
            .build()
    )

    private val tournaments: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "items", type = TournamentType.type.list().notNull())
            .selections(items)
            .build(),
        CompiledField.Builder(name = "totalCount", type = CompiledIntType.notNull()).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "tournaments", type = TournamentListType.type)
            .arguments(
                listOf(
                    CompiledArgument(
                        name = "deviceInfo",
                        value = mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")
                    ),
                    CompiledArgument(name = "limitPagination", value = CompiledVariable("limit")),
                    CompiledArgument(name = "offset", value = CompiledVariable("offset")),
                    CompiledArgument(name = "statusList", value = CompiledVariable("tournamentStatus"))
                )
            )
            .selections(tournaments)
            .build()
    )
}
