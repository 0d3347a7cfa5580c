/*
 * Describes user data alongside a place and score: the user object selects __typename and a
 * fragment on User whose fields come from UserFragmentSelections.selections.
 */
package app.graphql.fields

import app.graphql.schema.UserSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * user is declared above root because object properties initialize in order. The user field itself
 * is nullable, as are place and score, so a response may return all three as null; only __typename
 * inside user is required.
 */
object UserSelections {
    /**
     * User selections with a fragment spread on the User type.
     */
    private val user: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
            CompiledFragment.Builder("User", listOf("User"))
                .selections(UserFragmentSelections.selections)
                .build()
        )

    /**
     * Selection set for user data.
     */
    val root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("user", UserSchema.type)
                .selections(user).build(),
            CompiledField.Builder("place", CompiledIntType).build(),
            CompiledField.Builder("score", CompiledFloatType).build()
        )
}
