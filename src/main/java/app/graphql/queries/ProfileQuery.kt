/*
 * Lists the profile fields read for the current user, nested as viewer, then profile, then six
 * fields. Each level is its own list, declared inner first so it is built before the outer level
 * references it.
 */
package app.graphql.queries

import app.graphql.schema.CurrentUserType
import schema.Gender
import app.graphql.schema.ProfileType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType

object ProfileQuery {
    private val profileFields = buildList {
        // None of these six fields has a not-null wrapper, so any of them, emailConfirmed
        // included, may come back null.
        add(
            CompiledField.Builder(name = "userName", type = CompiledStringType)
                .build(),
        )
        add(
            CompiledField.Builder(name = "email", type = CompiledStringType)
                .build(),
        )
        add(
            CompiledField.Builder(name = "phone", type = CompiledStringType)
                .build(),
        )
        add(
            CompiledField.Builder(name = "emailConfirmed", type = CompiledBooleanType)
                .build(),
        )
        add(
            CompiledField.Builder(name = "birthday", type = CompiledStringType)
                .build(),
        )
        // gender takes its compiled type from Gender.type rather than from a built-in scalar.
        add(
            CompiledField.Builder(name = "gender", type = Gender.type)
                .build(),
        )
    }

    private val profileSelections = buildList {
        add(
            CompiledField.Builder(name = "profile", type = ProfileType.type)
                .selections(profileFields)
                .build(),
        )
    }

    /**
     * Built with listOf rather than buildList; both forms produce the same one-element list.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "viewer", type = CurrentUserType.type)
            .selections(profileSelections)
            .build(),
    )
}
