/*
 * Builds the selection tree for a game list result: a possibly null list of game items plus a
 * required totalCount. Each list element selects __typename and a fragment on GameListItem whose
 * fields come from GameItemSelections.root.
 */
package app.graphql.fields

import app.graphql.schema.GameListItemType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Reading GameItemSelections.root here initializes that object first; the fragment's fields apply
 * only to list elements whose __typename is GameListItem.
 */
object GameListSelections {
    /**
     * Game list item fragment fields for game list queries.
     */
    private val gameList: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder(
                "GameListItem",
                listOf("GameListItem")
            )
                .selections(GameItemSelections.root)
                .build()
        )

    /**
     * Selection set for game list query result.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("gameList", GameListItemType.type.list())
                .selections(gameList).build(),
            CompiledField.Builder("totalCount", CompiledIntType.notNull()).build()
        )
}
