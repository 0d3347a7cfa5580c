/*
 * Builds the Apollo compiled selection for the bonusActivateWithHash field. The bonus id, hash and
 * user id come from operation variables, and the same fixed device literal used by the other bonus
 * query is sent with them. The result is a bare Boolean.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object BonusActivateWithHashQuery {
    /**
     * There are no nested selections because the field's type is a scalar. GraphQL matches
     * arguments by name, so the order of the four arguments has no meaning.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bonusActivateWithHash",
            type = CompiledBooleanType
        )
            .arguments(
                listOf(
                    CompiledArgument(name = "bonusId", value = CompiledVariable("bonusId")),
                    CompiledArgument(
                        name = "deviceInfo",
                        value = mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")
                    ),
                    CompiledArgument(name = "hash", value = CompiledVariable("hash")),
                    CompiledArgument(name = "userId", value = CompiledVariable("userId"))
                )
            )
            .build()
    )
}
