/*
 * Sends the password-reset mutation, whose only variable, email, is also this data class's only
 * property. serializeVariables hands the whole instance to EmailInputAdapter, which must produce
 * the \$email variable that the document declares as String!. The reply is read back into Data
 * through the response adapter returned by adapter(). Device info is fixed in the document text.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.EmailInputAdapter
import com.valberel.custom.adapter.EmailInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that sends a password-reset link to an e-mail address.
 */
data class EmailInput(
    val email: String,
) : Mutation<EmailInput.Data> {
    companion object {
        const val OPERATION_ID: String = "7b3eaa7c0d35941cbbc41110a9c71e6a0a9db7b941c09711527f330de23e8af8"

        const val OPERATION_DOCUMENT: String =
            "mutation restorePasswordByMail(\$email: String!) { restorePasswordByMail(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, email: \$email) }"

        const val OPERATION_NAME: String = "restorePasswordByMail"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = EmailInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EmailInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * restorePasswordByMail is nullable, so a null result is a possible outcome separate from
     * false.
     */
    data class Data(
        val restorePasswordByMail: Boolean?,
    ) : Mutation.Data
}
