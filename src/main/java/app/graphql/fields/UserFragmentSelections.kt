/*
 * Requests a user's ID-typed id and nullable formatted name, the same two fields
 * StandardLotteryFields selects privately for a lottery winner's user.
 */
package app.graphql.fields

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType

/**
 * Fields of a user as a tournament standing shows it.
 */
object UserFragmentSelections {
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", CompiledIDType).build(),
            CompiledField.Builder("formattedUserName", CompiledStringType).build()
        )
}
