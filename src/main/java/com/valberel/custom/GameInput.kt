/*
 * Removes a game from the viewer's favourites and is the counterpart of addGameToFavourites.
 * gameId is the only variable and is written by GameIdAdapter2, and the reply is parsed into Data
 * through the adapter from adapter(). rootField() uses the removeGameFromFavourites selections of
 * RemoveFavouriteQuery.
 */
package com.valberel.custom

import app.graphql.queries.RemoveFavouriteQuery
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.GameIdAdapter2
import com.valberel.custom.adapter.GameInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that removes a game from the viewer's favourites.
 */
data class GameInput(
    val gameId: Int,
) : Mutation<GameInput.Data> {
    companion object {
        const val OPERATION_ID: String = "718660ffbc5da82b184ef4520a86862dca6fe1dba5dacd90c506e5d54912d277"

        const val OPERATION_DOCUMENT: String =
            "mutation removeGameFromFavourites(\$gameId: Int!) { removeGameFromFavourites(gameId: \$gameId) { isFavourite } }"

        const val OPERATION_NAME: String = "removeGameFromFavourites"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(RemoveFavouriteQuery.removeGameFromFavourites).build()

    /**
     * GameIdAdapter2 has to produce the \$gameId Int! variable that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameIdAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The result object is non-null, matching the non-null isFavourite inside it.
     */
    data class Data(
        val removeGameFromFavourites: RemoveGameFromFavourites,
    ) : Mutation.Data

    /**
     * isFavourite is the flag the server reports after removal; a caller can read it instead of
     * assuming false.
     */
    data class RemoveGameFromFavourites(
        val isFavourite: Boolean,
    )
}
