/*
 * Apollo query that sends one token and reads back a single nullable Boolean. serializeVariables
 * hands the whole query object to AuthTokenAdapter, which writes the token variable, and the
 * response adapter builds Data.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.AuthPayload_ResponseAdapter
import com.valberel.custom.adapter.AuthTokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for whether a password-reset token is still valid.
 */
data class AuthPayload(
    val token: String,
) : Query<AuthPayload.Data> {
    companion object {
        const val OPERATION_ID: String = "ec490963643ea82cfaf7b8cbe1a3469bd541964a70a813921f9a77d2da936060"

        const val OPERATION_DOCUMENT: String =
            "query userCheckPasswordResetToken(\$token: String!) { userCheckPasswordResetToken(token: \$token) }"

        const val OPERATION_NAME: String = "userCheckPasswordResetToken"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = AuthPayload_ResponseAdapter.Data.obj()

    /**
     * The root field is plain "data" on the query type, with no compiled selections attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    /**
     * The document types $token as String!, so token must be non-null, as its Kotlin type already
     * enforces.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AuthTokenAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Nullable, so callers must handle a missing result as well as true and false.
     */
    data class Data(
        val userCheckPasswordResetToken: Boolean?,
    ) : Query.Data
}
