/*
 * Sends resetUserPasswordByToken with a reset token and a new password, plus optional refCode and
 * affData. serializeVariables passes the whole object to PasswordResetInputAdapter, which writes
 * the variables. PasswordResetInput_ResponseAdapter decodes the reply into
 * ResetUserPasswordByTokenData. The device description is fixed text in the document.
 */
package com.valberel.custom

import app.graphql.queries.ResetUserPasswordSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.PasswordResetInputAdapter
import com.valberel.custom.adapter.PasswordResetInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that sets a new password with a reset token and signs the user in.
 */
data class PasswordResetInput(
    val token: String,
    val newPassword: String,
    val refCode: Optional<String?> = Optional.Absent,
    val affData: Optional<String?> = Optional.Absent,
) : Mutation<PasswordResetInput.ResetUserPasswordByTokenData> {
    companion object {
        const val OPERATION_ID: String = "7a92a8d598b6a899334607a58a204458001a43d3c3b8376946d2ef86d852665e"

        const val OPERATION_DOCUMENT: String =
            "mutation resetUserPasswordByToken(\$token: String!, \$newPassword: String!, \$refCode: String, \$affData: String) { resetUserPasswordByToken(affData: \$affData, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, newPassword: \$newPassword, refCode: \$refCode, token: \$token) { viewer { id } } }"

        const val OPERATION_NAME: String = "resetUserPasswordByToken"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ResetUserPasswordByTokenData> = PasswordResetInput_ResponseAdapter.Data.obj()

    /**
     * ResetUserPasswordSelections.rootSelections is the selection set the cache walks for this
     * reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(ResetUserPasswordSelections.rootSelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads token, newPassword and both Optional fields from this. The new
        // password travels as a plain variable value.
        PasswordResetInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The result is non-null here, so decoding needs the server to return the field.
     */
    data class ResetUserPasswordByTokenData(
        val resetUserPasswordByToken: ResetUserPasswordByToken,
    ) : Mutation.Data

    /**
     * token is nullable, so callers must handle a reply that carries none.
     */
    data class User(
        val token: String?,
    )

    /**
     * user is non-null inside a successful reply.
     */
    data class ResetUserPasswordByToken(
        val user: User,
    )
}
