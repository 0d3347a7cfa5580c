/*
 * Declares the mutation that confirms the viewer's e-mail with a code. The code is an Optional
 * nullable String, which matches the document's nullable String variable. serializeVariables hands
 * the instance to ConfirmationCodeInputAdapter, and adapter() decodes the Boolean reply into Data.
 * The device info is a literal in the document, so it always reports a mobile Android native app.
 */
package com.valberel.custom

import app.graphql.queries.ConfirmEmailQuery
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.ConfirmEmailMutation_ResponseAdapter
import com.valberel.custom.adapter.ConfirmationCodeInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that confirms the viewer's e-mail with the code sent to it.
 */
data class ConfirmEmailMutation(
    val confirmationCode: Optional<String?> = Optional.Absent,
) : Mutation<ConfirmEmailMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "af83c76730a86b4cffd857d899b92b6ad445ba373bb2da6d59c497090bf2698e"

        const val OPERATION_DOCUMENT: String =
            "mutation userConfirmEmail(\$confirmationCode: String) { userConfirmEmail(confirmationCode: \$confirmationCode, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) }"

        const val OPERATION_NAME: String = "userConfirmEmail"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ConfirmEmailMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(ConfirmEmailQuery.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ConfirmationCodeInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val value: Boolean?,
    ) : Mutation.Data
}
