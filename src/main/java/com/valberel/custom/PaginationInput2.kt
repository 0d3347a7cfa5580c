/*
 * Fetches one page of popular games. limit, offset and the optional order go out through
 * PaginationInputAdapter3, which receives the whole object.
 * GameListAdapters4.GameListPopularAdapter decodes the reply into Data and GameListItem. The game
 * fields are reached through edge.gameFragment, a GameFragment3. The root field uses
 * GameListPopularQuery.selections for the cache.
 */
package com.valberel.custom

import app.graphql.queries.GameListPopularQuery
import app.graphql.schema.QuerySchema
import app.graphql.schema.SortInput
import com.valberel.custom.adapter.GameListAdapters4
import com.valberel.custom.adapter.PaginationInputAdapter3
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of popular games; an Absent order keeps the server's.
 */
data class PaginationInput2(
    val limit: Any,
    val offset: Int,
    val order: Optional<SortInput?> = Optional.Absent,
) : Query<PaginationInput2.Data> {
    companion object {
        const val OPERATION_ID: String = "61127412bc26e205104874119d31022f1a8f3a5a8385fabad547f07ee9178aee"

        const val OPERATION_DOCUMENT: String =
            "query gameListPopular(\$limit: PaginationAmount!, \$offset: Int!, \$order: SortInput) { gameListPopular(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, offset: \$offset, order: \$order) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListPopular"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameListAdapters4.GameListPopularAdapter.obj()

    /**
     * The selection set comes from GameListPopularQuery.selections, the list the normalized cache
     * walks.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameListPopularQuery.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads limit, offset and order from this. limit is typed Any, so the adapter
        // decides how its value is written.
        PaginationInputAdapter3.toJson(writer, customScalarAdapters, this)
    }

    /**
     * gameListPopular is nullable, so an empty answer arrives as null.
     */
    data class Data(
        val gameListPopular: GameListItem?,
    ) : Query.Data

    /**
     * __typename names the concrete type. The game data sits under edge.gameFragment.
     */
    data class GameListItem(
        val __typename: String,
        val edge: GameListItem.Edge,
    ) {
        data class Edge(
            val gameFragment: GameFragment3,
        )
    }
}
