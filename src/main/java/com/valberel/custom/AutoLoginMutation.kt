/*
 * Apollo mutation that exchanges a one-time token for a signed-in session. The document sends the
 * token, the optional refCode and affData, and a fixed Android device info, and selects the
 * viewer's id and profile. AccountInputAdapter writes the variables, and the response adapter maps
 * the autologin result to Data.account.result.
 */
package com.valberel.custom

import app.graphql.queries.AutologinSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.AccountInputAdapter
import com.valberel.custom.adapter.AutoLoginMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that signs a user in with a one-time login token; the viewer id it returns is the session token.
 */
data class AutoLoginMutation(
    val token: String,
    val refCode: Optional<String?> = Optional.Absent,
    val affData: Optional<String?> = Optional.Absent,
) : Mutation<AutoLoginMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "25b415f3e01f6c2b74bfd33b9883eef97b206c54d15dffd899cba69ba1d5a671"

        const val OPERATION_DOCUMENT: String =
            "mutation autologin(\$token: String!, \$refCode: String, \$affData: String) { autologin(affData: \$affData, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, refCode: \$refCode, token: \$token) { viewer { id profile { email userName } } } }"

        const val OPERATION_NAME: String = "autologin"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = AutoLoginMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(AutologinSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Optional.Absent leaves refCode and affData out of the request, while
        // Optional.Present(null) sends an explicit null instead.
        AccountInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * account and result are non-null in the model; only id, profile and the profile's fields may
     * be null.
     */
    data class Data(
        val account: Account,
    ) : Mutation.Data

    data class Profile(
        val email: String?,
        val userName: String?,
    )

    /**
     * The GraphQL viewer object lands here: id is the viewer id, and profile holds its email and
     * userName.
     */
    data class LoginResult(
        val id: String?,
        val profile: Profile?,
    )

    data class Account(
        val result: LoginResult,
    )
}
