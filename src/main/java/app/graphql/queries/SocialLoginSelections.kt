/*
 * Describes reading siteMirror for a host, selecting the social networks offered for login and for
 * registration; rootSelections holds the root field with its arguments and nests
 * socialLoginSelections, declared first so it is initialised before use.
 */
package app.graphql.queries

import app.graphql.schema.SiteMirrorType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object SocialLoginSelections {
    private val socialLoginSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("socialNetworkForLogin", CompiledStringType.list()).build(),
        CompiledField.Builder("socialNetworkForRegistration", CompiledStringType.list()).build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("siteMirror", SiteMirrorType.siteMirrorType)
            .arguments(
                listOf(
                    CompiledArgument("device", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
                    CompiledArgument("host", CompiledVariable("host"))
                )
            )
            .selections(socialLoginSelections)
            .build()
    )
}
