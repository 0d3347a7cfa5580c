/*
 * Pages through slot games. limit, offset and order are this class's properties and are written by
 * PagingInputAdapter, and the reply is parsed by GameListAdapters' DataAdapter into Data. The
 * selection matches the favourites, table and by-type lists, so each page arrives as a
 * GameFragment3 inside GameListSlot's Fragments wrapper.
 */
package com.valberel.custom

import app.graphql.queries.GameListSlotsSelections
import app.graphql.schema.QuerySchema
import app.graphql.schema.SortInput
import com.valberel.custom.adapter.GameListAdapters
import com.valberel.custom.adapter.PagingInputAdapter
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of slot games; an Absent order keeps the server's.
 */
data class GameListQuery2(
    val limit: Any,
    val offset: Int,
    val order: Optional<SortInput?> = Optional.Absent,
) : Query<GameListQuery2.Data> {
    companion object {
        const val OPERATION_ID: String = "7bf42f4f7f1c8b997f0c89a368a302b752dc2ec135b4f8420770f7b2bc11876c"

        const val OPERATION_DOCUMENT: String =
            "query gameListSlots(\$limit: PaginationAmount!, \$offset: Int!, \$order: SortInput) { gameListSlots(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, offset: \$offset, order: \$order) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListSlots"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameListAdapters.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameListSlotsSelections.rootSelections).build()

    /**
     * limit is typed Any because the document declares it as the custom scalar PaginationAmount,
     * so how it is written depends on the CustomScalarAdapters passed here. Parameters run limit,
     * then offset, so GameListQuery2(20, 0) sets limit 20 and offset 0.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PagingInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * gameListSlots is nullable; once it is present, its fragment is non-null.
     */
    data class Data(
        val gameListSlots: GameListSlot?,
    ) : Query.Data

    data class GameListSlot(
        val typename: String,
        val fragments: GameListSlot.Fragments,
    ) {
        data class Fragments(
            val gameFragment3: GameFragment3,
        )
    }
}
