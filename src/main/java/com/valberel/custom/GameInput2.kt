/*
 * Fetches the URL that launches a game. gameUrl and host are required variables and refCode is
 * optional; GameInputAdapter writes all three from this instance. Device info is fixed in the
 * document, and the reply comes back as Data holding a nullable Game with a non-null url.
 */
package com.valberel.custom

import app.graphql.queries.GameUrlSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.GameInput2_ResponseAdapter
import com.valberel.custom.adapter.GameInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the URL that launches a game for real money.
 */
data class GameInput2(
    val gameUrl: String,
    val host: String,
    val refCode: Optional<String?> = Optional.Absent,
) : Query<GameInput2.Data> {
    companion object {
        const val OPERATION_ID: String = "6c6b9caa735f68aaff65ca1459754e02417c62904a5c24e3cd57dfa275b52b09"

        const val OPERATION_DOCUMENT: String =
            "query gameUrl(\$gameUrl: String!, \$host: String!, \$refCode: String) { gameUrl(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, gameUrl: \$gameUrl, host: \$host, refCode: \$refCode) { url } }"

        const val OPERATION_NAME: String = "gameUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameInput2_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameUrlSelections.root).build()

    /**
     * refCode defaults to Absent, which differs from Present(null). The document declares
     * \$refCode as a nullable String, so both forms are valid for it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val game: Game?,
    ) : Query.Data

    /**
     * url is non-null, so once game is present the URL can be used without a null check.
     */
    data class Game(
        val url: String,
    )
}
