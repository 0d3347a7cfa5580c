/*
 * Pages through the games of the type named by typeSlug. The three properties are written by
 * TypeSlugPageAdapter, and none is optional, so no ordering can be requested. The reply is parsed
 * by GameListAdapters3's GameListByTypeAdapter into GameListData, and each page's gameList and
 * totalCount are reached through GameFragment3.
 */
package com.valberel.custom

import app.graphql.queries.GameListByTypeSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.GameListAdapters3
import com.valberel.custom.adapter.TypeSlugPageAdapter
import com.valberel.custom.fragment.GameFragment3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for a page of the games of one type.
 */
data class GameListQuery3(
    val typeSlug: String,
    val limit: Any,
    val offset: Int,
) : Query<GameListQuery3.GameListData> {
    companion object {
        const val OPERATION_ID: String = "afb659aa887fc76629222a57e155812ed7cca5ee5309a9e00017a7a6f36e9751"

        const val OPERATION_DOCUMENT: String =
            "query gameListByType(\$typeSlug: String!, \$limit: PaginationAmount!, \$offset: Int!) { gameListByType(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, limit: \$limit, offset: \$offset, typeSlug: \$typeSlug) { __typename gameList { __typename gameId name url isHasDemo iconMob userRelatedProperties { isFavorite } } totalCount } }"

        const val OPERATION_NAME: String = "gameListByType"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<GameListData> = GameListAdapters3.GameListByTypeAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(GameListByTypeSelections.root).build()

    /**
     * Arguments run typeSlug, limit, offset, so GameListQuery3(slug, 20, 40) sets limit 20 and
     * offset 40. Because limit is Any, swapping the two numbers still compiles.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TypeSlugPageAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class GameListData(
        val gameListByType: GameListItem?,
    ) : Query.Data

    /**
     * Unlike the sibling list items, the wrapper property here is named gameListItemFragments
     * rather than fragments.
     */
    data class GameListItem(
        val __typename: String,
        val gameListItemFragments: GameListItem.GameListItemFragments,
    ) {
        data class GameListItemFragments(
            val gameFragment: GameFragment3,
        )
    }
}
