/*
 * Pages through table games. limit, offset and order are this class's properties and are written
 * by PageInputAdapter, and the reply is parsed by GameListQueryAdapter's DataAdapter into Data.
 * When gameListTable is present, it wraps a non-null GameFragment3 for the selected gameList
 * entries and totalCount, as in the other game-list queries.
 */
package com.valberel.custom

import app.graphql.queries.GameListTableSelections
import app.graphql.schema.QuerySchema
import app.graphql.schema.SortInput
import com.valberel.custom.adapter.GameListQueryAdapter
import com.valberel.custom.adapter.PageInputAdapter
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of table games; an Absent order keeps the server's.
 */
data class GameListQuery4(
    val limit: Any,
    val offset: Int,
    val order: Optional<SortInput?> = Optional.Absent,
) : Query<GameListQuery4.Data> {
    companion object {
        const val OPERATION_ID: String = "98e06f51494e5f9a1d8248fdfe33c4efde9310abf6213accc1db32cad7184506"

        const val OPERATION_DOCUMENT: String =
            "query gameListTable(\$limit: PaginationAmount!, \$offset: Int!, \$order: SortInput) { gameListTable(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, offset: \$offset, order: \$order) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListTable"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameListQueryAdapter.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameListTableSelections.root).build()

    /**
     * PageInputAdapter is a different writer from the PageInputAdapter2 used by the favourites
     * query, although both take limit, offset and order.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PageInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * __typename is the first field the document selects under gameListTable and is kept next to
     * the fragment.
     */
    data class GameListTable(
        val __typename: String,
        val fragments: GameListTable.GameListTableFragments,
    ) {
        data class GameListTableFragments(
            val gameFragment: GameFragment3,
        )
    }

    /**
     * gameListTable is nullable, so a missing table list must be handled before the fragment is
     * read.
     */
    data class Data(
        val gameListTable: GameListTable?,
    ) : Query.Data
}
