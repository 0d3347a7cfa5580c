/*
 * Defines the reCaptcha field selection, which takes appId and type as operation variables. The
 * private reCaptchaFields list supplies its sub-selection and must stay declared above selections.
 */
package app.graphql.queries

import app.graphql.schema.CaptchaType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object ReCaptchaQuery {
    private val reCaptchaFields = buildList {
        // captchaId may come back null. enabled, by contrast, is wrapped in not-null, so a missing
        // enabled is treated as a parse error.
        add(
            CompiledField.Builder(name = "captchaId", type = CompiledStringType)
                .build(),
        )
        add(
            CompiledField.Builder(
                name = "enabled",
                type = CompiledNotNullType(CompiledBooleanType),
            ).build(),
        )
    }

    val selections: List<CompiledSelection> = buildList {
        // Unlike most fields in these queries, this one sends no deviceInfo, only the two
        // variables. type is a variable here, not a literal.
        add(
            CompiledField.Builder(name = "reCaptcha", type = CaptchaType.type)
                .arguments(
                    listOf(
                        CompiledArgument(
                            name = "appId",
                            value = CompiledVariable("appId"),
                        ),
                        CompiledArgument(
                            name = "type",
                            value = CompiledVariable("type"),
                        ),
                    ),
                )
                .selections(reCaptchaFields)
                .build(),
        )
    }
}
