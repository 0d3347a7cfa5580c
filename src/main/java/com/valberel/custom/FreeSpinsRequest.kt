/*
 * Asks whether a game has free spins; the only variable, url, is this class's property.
 * serializeVariables hands the instance to UrlInputAdapter for the \$url String! variable, and
 * adapter() parses the reply into Data.
 */
package com.valberel.custom

import app.graphql.queries.HasGameFreeSpinsSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.FreeSpinsRequest_ResponseAdapter
import com.valberel.custom.adapter.UrlInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for whether the viewer has free spins in a game.
 */
data class FreeSpinsRequest(
    val url: String,
) : Query<FreeSpinsRequest.Data> {
    companion object {
        const val OPERATION_ID: String = "f4d7e1b1bbc80a03447ab2bf3eb6ae85bad5f08e986dd39c10d149059d1e9d77"

        const val OPERATION_DOCUMENT: String =
            "query hasGameFreeSpins(\$url: String!) { hasGameFreeSpins(url: \$url) { free_spins } }"

        const val OPERATION_NAME: String = "hasGameFreeSpins"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = FreeSpinsRequest_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(HasGameFreeSpinsSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UrlInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * freeSpins stands for the selected hasGameFreeSpins object. The document selects free_spins
     * inside that object, and FreeSpins offers a single nullable Boolean for it.
     */
    data class Data(
        val freeSpins: FreeSpins?,
    ) : Query.Data

    /**
     * A null hasGameFreeSpins is distinct from false, so callers must choose how to treat it.
     */
    data class FreeSpins(
        val hasGameFreeSpins: Boolean?,
    )
}
