/*
 * Gives the Apollo client everything it needs to send a mutation that takes no variables. The
 * companion constants supply the fixed id, document text and name, adapter() parses the response
 * data into Data, and rootField() roots the result at the mutation type. The device info is
 * written into the document text, so every call reports a mobile native Android client and nothing
 * has to be serialized.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.EmailConfirmationRequest_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that sends the viewer a new e-mail confirmation code.
 */
class EmailConfirmationRequest() : Mutation<EmailConfirmationRequest.Data> {
    companion object {
        const val OPERATION_ID: String = "d67352128224a24d66e46f03f424343cf5239742577700d35453938793a58fb8"

        const val OPERATION_DOCUMENT: String =
            "mutation userSendConfirmationEmail { userSendConfirmationEmail(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) }"

        const val OPERATION_NAME: String = "userSendConfirmationEmail"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = EmailConfirmationRequest_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    /**
     * The document declares no variables, so nothing is written to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val success: Boolean?,
    ) : Mutation.Data
}
