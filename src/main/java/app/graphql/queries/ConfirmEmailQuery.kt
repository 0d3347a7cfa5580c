/*
 * Describes the userConfirmEmail field as a compiled selection with a nullable Boolean result and
 * no sub-selections.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object ConfirmEmailQuery {
    val selections: List<CompiledSelection> = buildList {
        // confirmationCode is bound by name to an operation variable, so the caller must supply it
        // under exactly that name. deviceInfo is a literal object, so every request reports a
        // mobile native Android client whatever device actually sends it.
        add(
            CompiledField.Builder(
                name = "userConfirmEmail",
                type = CompiledBooleanType,
            )
                .arguments(
                    listOf(
                        CompiledArgument(
                            name = "confirmationCode",
                            value = CompiledVariable("confirmationCode"),
                        ),
                        CompiledArgument(
                            name = "deviceInfo",
                            value = mapOf(
                                "platformType" to "MOB",
                                "platform" to "NATIVE_APP",
                                "os" to "ANDROID",
                            ),
                        ),
                    ),
                )
                .build(),
        )
    }
}
