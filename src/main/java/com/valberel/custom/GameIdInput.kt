/*
 * Adds a game to the viewer's favourites: gameId is the only variable and is written by
 * GameIdAdapter. The reply is parsed into Data, whose Favourite holds the game's favourite flag
 * after the call. rootField() roots the result at the mutation type with the
 * AddGameToFavouritesSelections root selections.
 */
package com.valberel.custom

import app.graphql.queries.AddGameToFavouritesSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.GameIdAdapter
import com.valberel.custom.adapter.GameIdInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that adds a game to the viewer's favourites.
 */
data class GameIdInput(
    val gameId: Int,
) : Mutation<GameIdInput.Data> {
    companion object {
        const val OPERATION_ID: String = "a3a984ca642c992f2762eb17d53a478b2cbec2bf7f64c0598e29ab2e91cc6745"

        const val OPERATION_DOCUMENT: String =
            "mutation addGameToFavourites(\$gameId: Int!) { addGameToFavourites(gameId: \$gameId) { isFavourite } }"

        const val OPERATION_NAME: String = "addGameToFavourites"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameIdInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(AddGameToFavouritesSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * favourite is the selected addGameToFavourites object; it is non-null here, unlike the
     * nullable roots of the queries.
     */
    data class Data(
        val favourite: Favourite,
    ) : Mutation.Data

    /**
     * isFavourite reports the state the server returns after the call, so the caller can update
     * its view from it rather than assume true.
     */
    data class Favourite(
        val isFavourite: Boolean,
    )
}
