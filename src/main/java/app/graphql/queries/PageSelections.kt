/*
 * Declares the compiled selection for the page field, looked up by the path variable with a
 * constant deviceInfo. It selects only contents, returned as a list of strings.
 */
package app.graphql.queries

import app.graphql.schema.PageType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object PageSelections {

    /**
     * contents uses list() without notNull, so both the list and each of its string elements may
     * be null.
     */
    private val page: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "contents",
            type = CompiledStringType.list()
        ).build()
    )

    /**
     * Declared after page, because root reads page during object initialization.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "page",
        type = PageType.type,
        ).arguments(listOf(
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
        CompiledArgument("path", CompiledVariable("path"))
      )).selections(page).build()
    )
}
