/*
 * Lists the three flat fields read for a user's rank.
 */
package app.graphql.fields

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Only totalBets is wrapped in notNull(); place and score may be null, and score is read as a
 * float.
 */
object UserRankSelections {
    /**
     * Selection set for user rank fields.
     */
    val root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("place", CompiledIntType).build(),
            CompiledField.Builder("score", CompiledFloatType).build(),
            CompiledField.Builder("totalBets", CompiledIntType.notNull()).build()
        )
}
