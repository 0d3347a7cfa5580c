/*
 * Requests viewerLoyaltyPoints with no arguments and selects only its current value. That value is
 * typed as a Float, so fractional balances are kept.
 */
package app.graphql.queries

import app.graphql.schema.LoyaltyPointsType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ViewerLoyaltyPointsQuery {
    /**
     * The current field is declared non-null, so a response that sends null for it does not fit
     * this selection.
     */
    private val viewerLoyaltyPoints: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "current", type = CompiledFloatType.notNull()).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "viewerLoyaltyPoints", type = LoyaltyPointsType.loyaltyPointsType)
            .selections(viewerLoyaltyPoints)
            .build()
    )
}
