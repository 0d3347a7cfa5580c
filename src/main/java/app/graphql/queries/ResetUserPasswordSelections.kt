/*
 * Describes the result of the resetUserPasswordByToken field, a non-null auth result from which
 * only viewer.id is selected. The lists nest bottom-up, idSelections inside viewerSelections
 * inside rootSelections, and since object properties initialise in declaration order, each list
 * must be declared above the one using it.
 */
package app.graphql.queries

import app.graphql.schema.AuthResultType
import app.graphql.schema.CurrentUserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ResetUserPasswordSelections {
    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIDType).build()
    )

    private val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", CurrentUserType.currentUserType.notNull())
            .selections(idSelections)
            .build()
    )

    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("resetUserPasswordByToken", AuthResultType.authResultType.notNull())
            .arguments(
                listOf(
                    CompiledArgument("affData", CompiledVariable("affData")),
                    CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
                    CompiledArgument("newPassword", CompiledVariable("newPassword")),
                    CompiledArgument("refCode", CompiledVariable("refCode")),
                    CompiledArgument("token", CompiledVariable("token"))
                )
            )
            .selections(viewerSelections)
            .build()
    )
}
