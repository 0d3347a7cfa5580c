/*
 * Describes reading the supportPhone string from siteMirror for a given host, with the same root
 * field and arguments as the social login selections but a single nullable child field.
 */
package app.graphql.queries

import app.graphql.schema.SiteMirrorType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

object SupportPhoneSelections {
    private val supportPhoneSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("supportPhone", CompiledStringType).build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("siteMirror", SiteMirrorType.siteMirrorType)
            .arguments(
                listOf(
                    CompiledArgument("device", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
                    CompiledArgument("host", CompiledVariable("host"))
                )
            )
            .selections(supportPhoneSelections)
            .build()
    )
}
