/*
 * Looks up one game by id. The gameId property is the only variable and is written by
 * GameIdInputAdapter; the response is parsed into GameByIdData, then Game and Tournament. The
 * document fixes platformType to MOB when it asks for the tournament, so callers cannot choose
 * another platform.
 */
package com.valberel.custom

import app.graphql.queries.RootSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.GameByIdQuery_ResponseAdapter
import com.valberel.custom.adapter.GameIdInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one game by id: the viewer's favourite flag and its running tournament.
 */
data class GameByIdQuery(
    val gameId: Int,
) : Query<GameByIdQuery.GameByIdData> {
    companion object {
        const val OPERATION_ID: String = "8f319d565700a828195439352041c254b2404eb03dbcffa8dbd89e3738584c65"

        const val OPERATION_DOCUMENT: String =
            "query gameById(\$gameId: Int!) { gameById(id: \$gameId) { isFavourite tournament(platformType: MOB) { id } } }"

        const val OPERATION_NAME: String = "gameById"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<GameByIdData> = GameByIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(RootSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * game is nullable, so callers must handle an empty result.
     */
    data class GameByIdData(
        val game: Game?,
    ) : Query.Data

    /**
     * Only the tournament's id is selected.
     */
    data class Tournament(
        val id: Int,
    )

    /**
     * isFavourite is non-null while tournament is nullable, so a game without a tournament still
     * yields a Game whose tournament is null.
     */
    data class Game(
        val isFavourite: Boolean,
        val tournament: Tournament?,
    )
}
