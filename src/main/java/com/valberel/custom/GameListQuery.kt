/*
 * Pages through the viewer's favourite games. offset, limit and order are this class's properties
 * and are written by PageInputAdapter2, and the reply is parsed by the DataAdapter of
 * GameListFavouritesAdapters. The document selects __typename, the gameList entries and
 * totalCount. GameListFavourite exposes them through a non-null GameFragment3, the same fragment
 * type the other game-list queries use.
 */
package com.valberel.custom

import app.graphql.queries.GameListFavouritesSelections
import app.graphql.schema.QuerySchema
import app.graphql.schema.SortInput
import com.valberel.custom.adapter.GameListFavouritesAdapters
import com.valberel.custom.adapter.PageInputAdapter2
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of the viewer's favourite games; an Absent order keeps the server's.
 */
data class GameListQuery(
    val offset: Int,
    val limit: Any,
    val order: Optional<SortInput?> = Optional.Absent,
) : Query<GameListQuery.GameListQueryData> {
    companion object {
        const val OPERATION_ID: String = "990cad79fa8bc2a4bceb6e2a17dc0995cd5400a60ae7ff0ce77e3d68a0bfa59b"

        const val OPERATION_DOCUMENT: String =
            "query gameListFavourites(\$limit: PaginationAmount!, \$offset: Int!, \$order: SortInput) { gameListFavourites(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, offset: \$offset, order: \$order) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListFavourites"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<GameListQueryData> = GameListFavouritesAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameListFavouritesSelections.rootSelections).build()

    /**
     * The Kotlin parameter order is offset, limit, while the document lists \$limit before
     * \$offset. Because limit is typed Any, GameListQuery(20, 0) compiles and sets offset 20 with
     * limit 0, so named arguments avoid the swap.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PageInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * gameListFavourites is nullable; once it is present, its fragment is non-null.
     */
    data class GameListQueryData(
        val gameListFavourites: GameListFavourite?,
    ) : Query.Data

    data class GameListFavourite(
        val __typename: String,
        val fragments: GameListFavourite.GameListFavouriteFragments,
    ) {
        data class GameListFavouriteFragments(
            val gameFragment: GameFragment3,
        )
    }
}
