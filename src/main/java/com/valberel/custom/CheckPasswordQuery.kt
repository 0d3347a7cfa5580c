/*
 * Declares a query that asks whether a given String matches the viewer's current password.
 * serializeVariables writes password through PasswordInputAdapter, and adapter() decodes the
 * reply's single Boolean into Data. As a data class, two checks of the same string are equal.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.CheckPasswordQuery_ResponseAdapter
import com.valberel.custom.adapter.PasswordInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for whether a password is the viewer's current one.
 */
data class CheckPasswordQuery(
    val password: String,
) : Query<CheckPasswordQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "c42b187012200a1e75a0f2d511cf1bcadac2870ee797de8ad04b48ca4281e801"

        const val OPERATION_DOCUMENT: String =
            "query checkPassword(\$password: String!) { checkPassword(password: \$password) }"

        const val OPERATION_NAME: String = "checkPassword"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CheckPasswordQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PasswordInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val value: Boolean?,
    ) : Query.Data
}
