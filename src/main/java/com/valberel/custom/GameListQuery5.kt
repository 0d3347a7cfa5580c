/*
 * Builds the gameListNew GraphQL query from a page window and an optional sort, for Apollo Kotlin
 * to send. The runtime calls serializeVariables to write limit, offset and order as JSON, then
 * sends the document text or its id. It decodes the reply with the adapter from adapter() into
 * Data. There each game list and its total count are reached through GameFragment3 rather than
 * through direct properties.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import app.graphql.schema.SortInput
import com.valberel.custom.adapter.GameListAdapters
import com.valberel.custom.adapter.GameListQueryVariablesAdapter
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of new games; an Absent order keeps the server's.
 */
data class GameListQuery5(
    val limit: Int?,
    val offset: Int,
    val order: Optional<SortInput?> = Optional.Absent,
) : Query<GameListQuery5.Data> {
    companion object {
        const val OPERATION_ID: String = "160c6c72c67373a71951639f0041276955cd23bd057460e4f28ac72a5b56d8e1"

        /**
         * The device fields are literals, so every request reports a mobile native Android client.
         * $limit may be null while $offset is required, matching limit: Int? and offset: Int on
         * the class.
         */
        const val OPERATION_DOCUMENT: String =
            "query gameListNew(\$limit: Int, \$offset: Int!, \$order: SortInput) { gameListNew(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, offset: \$offset, order: \$order) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListNew"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GameListAdapters.GameListDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    /**
     * Writes the constructor values as the variables object. With the default order =
     * Optional.Absent there is no order value to send, unlike Optional.Present(null), which stands
     * for an explicit null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GameListQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class GameListNew(
        val __typename: String,
        val gameListNewFragment: GameListNew.GameListNewFragment,
    ) {
        data class GameListNewFragment(
            val gameFragment3: GameFragment3,
        )
    }

    data class Data(
        val gameListNew: GameListNew?,
    ) : Query.Data
}
