/*
 * Describes, as an Apollo compiled selection tree, which fields of a game item a response carries
 * and which of them must be non-null. The nested userRelatedProperties list is attached to its
 * parent field through selections(), and the public root list is reused by GameListSelections
 * inside its GameListItem fragment.
 */
package app.graphql.fields

import app.graphql.schema.UserRelatedPropertiesSchema
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * Object properties initialize from top to bottom, so userRelatedProperties must stay above root,
 * which reads it while being built; name and iconMob are the only nullable fields in root.
 */
object GameItemSelections {
    /**
     * User-related properties subset for selection sets.
     */
    private val userRelatedProperties: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("isFavorite", CompiledBooleanType.notNull()).build()
        )

    /**
     * Selection set for game item fields.
     */
    val root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("gameId", CompiledIntType.notNull()).build(),
            CompiledField.Builder("name", CompiledStringType).build(),
            CompiledField.Builder("url", CompiledStringType.notNull()).build(),
            CompiledField.Builder("isHasDemo", CompiledBooleanType.notNull()).build(),
            CompiledField.Builder("iconMob", CompiledStringType).build(),
            CompiledField.Builder("userRelatedProperties", UserRelatedPropertiesSchema.type.notNull())
                .selections(userRelatedProperties).build()
        )
}
