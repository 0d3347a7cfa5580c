/*
 * Selects wofUserFreeSpinsUpdated as a nullable list and reads spinCount from each element through
 * a fragment that applies only to the UserFreeSpin type. The field takes no arguments, so the
 * operation needs no variables.
 */
package app.graphql.queries

import app.graphql.schema.UserFreeSpinSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserFreeSpinQuery {
    private val onUserFreeSpin: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "spinCount", type = CompiledIntType.notNull()).build()
    )

    /**
     * The __typename field is read for every element so it can be checked against UserFreeSpin.
     * The non-null spinCount is read only from elements that match.
     */
    private val wofUserFreeSpinsUpdated: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("UserFreeSpin", listOf("UserFreeSpin"))
            .selections(onUserFreeSpin)
            .build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "wofUserFreeSpinsUpdated",
            type = UserFreeSpinSchema.type.list()
        )
            .selections(wofUserFreeSpinsUpdated)
            .build()
    )
}
