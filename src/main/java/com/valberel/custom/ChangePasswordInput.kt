/*
 * Declares a mutation that carries the current and new passwords as non-null String variables for
 * userChangePassword. serializeVariables writes both through ChangePasswordInputAdapter, and
 * adapter() decodes the single Boolean reply into Data. As a data class, equality covers both
 * strings.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.ChangePasswordInputAdapter
import com.valberel.custom.adapter.ChangePasswordInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that changes the viewer's password.
 */
data class ChangePasswordInput(
    val currentPassword: String,
    val newPassword: String,
) : Mutation<ChangePasswordInput.Data> {
    companion object {
        const val OPERATION_ID: String = "f1a208b97f16b5fdf1c254e045f55ca982de1e339fbd530d497fc5c03aa6392e"

        const val OPERATION_DOCUMENT: String =
            "mutation userChangePassword(\$currentPassword: String!, \$newPassword: String!) { userChangePassword(currentPassword: \$currentPassword, newPassword: \$newPassword) }"

        const val OPERATION_NAME: String = "userChangePassword"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ChangePasswordInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ChangePasswordInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val userChangePassword: Boolean?,
    ) : Mutation.Data
}
