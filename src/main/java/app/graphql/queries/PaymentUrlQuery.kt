/*
 * Reaches paymentUrl through the viewer field and reads its url string. The nesting is built
 * inside out: urlFields sits inside paymentUrlFields, which sits inside selections. The three
 * lists must keep this declaration order so each one exists before the next one references it.
 */
package app.graphql.queries

import app.graphql.schema.CurrentUserType
import app.graphql.schema.PaymentUrlType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object PaymentUrlQuery {
    private val urlFields = buildList {
        // url has no not-null wrapper, so a missing value parses as null instead of failing.
        add(
            CompiledField.Builder(name = "url", type = CompiledStringType)
                .build(),
        )
    }

    private val paymentUrlFields = buildList {
        // The arguments sit on paymentUrl, not on viewer. direction, host and refCode must each be
        // present in the operation variables under these names, and deviceInfo is a constant
        // Android mobile object.
        add(
            CompiledField.Builder(name = "paymentUrl", type = PaymentUrlType.type)
                .selections(urlFields)
                .arguments(
                    listOf(
                        CompiledArgument(
                            name = "deviceInfo",
                            value = mapOf(
                                "platformType" to "MOB",
                                "platform" to "NATIVE_APP",
                                "os" to "ANDROID",
                            ),
                        ),
                        CompiledArgument(
                            name = "direction",
                            value = CompiledVariable("direction"),
                        ),
                        CompiledArgument(
                            name = "host",
                            value = CompiledVariable("host"),
                        ),
                        CompiledArgument(
                            name = "refCode",
                            value = CompiledVariable("refCode"),
                        ),
                    ),
                )
                .build(),
        )
    }

    val selections: List<CompiledSelection> = buildList {
        // viewer takes no arguments here and exists only to wrap the paymentUrl selection.
        add(
            CompiledField.Builder(name = "viewer", type = CurrentUserType.type)
                .selections(paymentUrlFields)
                .build(),
        )
    }
}
