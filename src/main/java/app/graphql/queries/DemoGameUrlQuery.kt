/*
 * Defines the compiled selection for demoGameUrl, which reads back a single non-null url string.
 * The field takes gameUrl and host as operation variables plus a constant Android device
 * description, and the private urlFields list becomes its sub-selection.
 */
package app.graphql.queries

import app.graphql.schema.DemoGameUrlType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object DemoGameUrlQuery {
    /**
     * Must stay above selections: object properties initialize top to bottom, so moving it below
     * would read the list before it is set.
     */
    private val urlFields = buildList {
        add(
            CompiledField.Builder(
                name = "url",
                type = CompiledNotNullType(CompiledStringType),
            ).build(),
        )
    }

    val selections: List<CompiledSelection> = buildList {
        // gameUrl and host are resolved from the operation's variables by these exact names, while
        // deviceInfo is sent as a fixed object. Because url is wrapped in not-null, a missing url
        // is treated as a parse error rather than null.
        add(
            CompiledField.Builder(name = "demoGameUrl", type = DemoGameUrlType.type)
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
                            name = "gameUrl",
                            value = CompiledVariable("gameUrl"),
                        ),
                        CompiledArgument(
                            name = "host",
                            value = CompiledVariable("host"),
                        ),
                    ),
                )
                .selections(urlFields)
                .build(),
        )
    }
}
