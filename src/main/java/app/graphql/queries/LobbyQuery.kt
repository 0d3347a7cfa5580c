/*
 * Combines three root fields, bonuses, tournaments and lotteries, into one compiled selection so
 * that a single request returns all the lobby counters. Each field takes no variables and nests a
 * single Int count.
 */
package app.graphql.queries

import app.graphql.schema.BonusListType
import app.graphql.schema.LotteryResultSchema
import app.graphql.schema.TournamentListType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LobbyQuery {
    /**
     * The unvisitedCount field is declared non-null, while both viewerCount fields below accept
     * null.
     */
    private val bonuses: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "unvisitedCount", type = CompiledIntType.notNull()).build()
    )

    /**
     * The tournaments and lotteries selections read a field with the same name, but they stay as
     * separate lists because they sit under different parent types.
     */
    private val tournaments: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "viewerCount", type = CompiledIntType).build()
    )

    private val lotteries: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "viewerCount", type = CompiledIntType).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "bonuses", type = BonusListType.type)
            .arguments(
                listOf(
                    CompiledArgument(
                        name = "deviceInfo",
                        value = mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")
                    )
                )
            )
            .selections(bonuses)
            .build(),
        CompiledField.Builder(name = "tournaments", type = TournamentListType.type)
            .arguments(
                listOf(
                    CompiledArgument(
                        name = "deviceInfo",
                        value = mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")
                    ),
                    CompiledArgument(name = "statusList", value = listOf("IN_PROCESS", "COMPLETED"))
                )
            )
            .selections(tournaments)
            .build(),
        CompiledField.Builder(name = "lotteries", type = LotteryResultSchema.type)
            .arguments(
                listOf(
                    CompiledArgument(
                        name = "deviceInfo",
                        value = mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")
                    )
                )
            )
            .selections(lotteries)
            .build()
    )
}
