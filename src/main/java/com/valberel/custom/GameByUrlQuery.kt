/*
 * Looks up one game by URL, with url as the only variable (written by GameUrlInputAdapter) and
 * device info fixed in the document. The reply is parsed by GameByUrlAdapter's QueryDataAdapter
 * into GameByUrlData. Its GameInfo keeps the __typename and exposes the selected game fields
 * through a GameDetailsFragment inside its fragments wrapper.
 */
package com.valberel.custom

import app.graphql.queries.GameByUrlSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.GameByUrlAdapter
import com.valberel.custom.adapter.GameUrlInputAdapter
import com.valberel.custom.fragment.GameDetailsFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one game by its URL, with the viewer's favourite flag and its running tournament.
 */
data class GameByUrlQuery(
    val url: String,
) : Query<GameByUrlQuery.GameByUrlData> {
    companion object {
        const val OPERATION_ID: String = "d7351cfe5a18c6b859cf73cac4c9def964ba414dbd4f15cb8135d3e013506353"

        const val OPERATION_DOCUMENT: String =
            "query gameByUrl(\$url: String!) { gameByUrl(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, url: \$url) { __typename id name url demoUrl isHasDemo mobileIcon isFavourite tournament { id } } }"

        const val OPERATION_NAME: String = "gameByUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<GameByUrlData> = GameByUrlAdapter.QueryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameByUrlSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameUrlInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * gameByUrl is nullable and must be checked before the fragment is reached.
     */
    data class GameByUrlData(
        val gameByUrl: GameInfo?,
    ) : Query.Data

    /**
     * __typename is the first field the document selects and is kept next to the fragment. The
     * fragment itself is non-null, so once a GameInfo exists its details exist too.
     */
    data class GameInfo(
        val __typename: String,
        val fragments: GameInfo.GameInfoFragments,
    ) {
        data class GameInfoFragments(
            val gameDetailsFragment: GameDetailsFragment,
        )
    }
}
