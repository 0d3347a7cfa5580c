/*
 * Describes the fields read for one leaderboard entry: its position, a reduced game item, the user
 * with a nested loyalty status, and the largest win amount. Each nested object field takes its
 * child list through selections(), so the tree goes three levels deep along user, loyaltyStatus
 * and title. Only notNull() fields must be present; position, gameItem, and the user's id and
 * formattedUserName may come back null.
 */
package app.graphql.fields

import app.graphql.schema.GameListItemType
import app.graphql.schema.LoyaltyStatusType
import app.graphql.schema.MoneyType
import app.graphql.schema.UserSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * The private lists feed root and are declared above it because object properties initialize in
 * source order. gameItem picks just iconMob and url, far fewer fields than
 * GameItemSelections.root, although both use GameListItemType.
 */
object LeaderboardEntrySelections {
    /**
     * Game item fields for leaderboard entries.
     */
    private val gameItem: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("iconMob", CompiledStringType).build(),
            CompiledField.Builder("url", CompiledStringType.notNull()).build()
        )

    /**
     * Loyalty status fields for leaderboard entry user.
     */
    private val loyaltyStatus: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("title", CompiledStringType.notNull()).build()
        )

    /**
     * User subset for leaderboard entries.
     */
    private val user: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", CompiledIDType).build(),
            CompiledField.Builder("formattedUserName", CompiledStringType).build(),
            CompiledField.Builder(
                "loyaltyStatus",
                LoyaltyStatusType.type.notNull()
            )
                .selections(loyaltyStatus).build()
        )

    /**
     * Selection set for leaderboard entry fields.
     */
    val root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("position", CompiledIntType).build(),
            CompiledField.Builder("gameItem", GameListItemType.type)
                .selections(gameItem).build(),
            CompiledField.Builder("user", UserSchema.type.notNull())
                .selections(user).build(),
            CompiledField.Builder("maxWinMoneyAmount", MoneyType.type.notNull()).build()
        )
}
