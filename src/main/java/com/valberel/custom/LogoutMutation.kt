/*
 * Sends the logout mutation through the Apollo client. The companion constants give its text, name
 * and id, and the overrides hand them to the client. LogoutMutation_ResponseAdapter turns the JSON
 * reply into Data. No variables are sent, and the root field has no selection set.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.LogoutMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that ends the viewer's session.
 */
class LogoutMutation() : Mutation<LogoutMutation.Data> {
    companion object {
        /**
         * Returned by id(). When Apollo sends an operation by id instead of by text, this value
         * has to stay paired with OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "a67ecdf293d415f19332a01d4bb12f227a7e21ff1b4b8bc976a5e66f234b28f1"

        const val OPERATION_DOCUMENT: String =
            "mutation logout { logout }"

        const val OPERATION_NAME: String = "logout"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * value is nullable, so a null reply reaches callers as null, not as false.
     */
    data class Data(
        val value: Boolean?,
    ) : Mutation.Data
}
