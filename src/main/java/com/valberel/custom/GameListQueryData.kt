/*
 * Builds the gameListByName query, which searches games by name one page at a time. Variables go
 * out through PagedInputAdapter, and the adapter from adapter() decodes the reply into
 * GameListQueryRoot. Its item exposes the games and the total count only through GameFragment3,
 * the same fragment GameListQuery5 uses. rootField carries GameListSelections.root, which Apollo's
 * normalized cache uses to walk the response.
 */
package com.valberel.custom

import app.graphql.queries.GameListSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.GameListResponseAdapters
import com.valberel.custom.adapter.PagedInputAdapter
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of the games whose name matches.
 */
data class GameListQueryData(
    val name: String,
    val limit: Any,
    val offset: Int,
) : Query<GameListQueryData.GameListQueryRoot> {
    companion object {
        const val OPERATION_ID: String = "9bdad25c085f0c8cb95e0be9110ac9e90d051ccb9e2e65c6f80386e2dfec5cd4"

        /**
         * $limit is the custom scalar PaginationAmount, so the class types limit as Any. Its JSON
         * form comes from the variables adapter and the CustomScalarAdapters passed to
         * serializeVariables. name and offset are both required.
         */
        const val OPERATION_DOCUMENT: String =
            "query gameListByName(\$name: String!, \$limit: PaginationAmount!, \$offset: Int!) { gameListByName(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, name: \$name, offset: \$offset) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListByName"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<GameListQueryRoot> = GameListResponseAdapters.GameListDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameListSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PagedInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class GameListQueryRoot(
        val gameListByName: GameListItem?,
    ) : Query.Data

    /**
     * gameListByName is null when the server returns no list object. Otherwise it holds __typename
     * plus the fragment that carries gameList and totalCount.
     */
    data class GameListItem(
        val __typename: String,
        val fragments: GameListItem.GameListItemFragments,
    ) {
        data class GameListItemFragments(
            val gameFragment3: GameFragment3,
        )
    }
}
