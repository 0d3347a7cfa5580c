/*
 * Builds a three-level Apollo compiled selection tree: viewer, then its talismanV2, then name and
 * img. Each list is declared before the one that embeds it, since object properties initialise top
 * to bottom.
 */
package app.graphql.queries

import app.graphql.schema.TalismanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

// Selection sets for the viewer's talismanV2
object TalismanViewerSelections {
    /**
     * name may be null, while img is declared non-null.
     */
    private val nameImgFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", CompiledStringType).build(),
        CompiledField.Builder("img", CompiledStringType.notNull()).build()
    )

    private val talismanSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("talismanV2", TalismanType.type).selections(nameImgFields).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "viewer",
            app.graphql.schema.CurrentUserType.currentUserType,
        ).selections(talismanSelections).build()
    )
}
