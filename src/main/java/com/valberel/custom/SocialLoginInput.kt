/*
 * Sends a social network token to the login4playAuth mutation and decodes the signed-in viewer.
 * serializeVariables hands domain, token and locale to CredentialsAdapter. The reply goes through
 * SocialLoginInput_ResponseAdapter into Data, and rootField attaches LoginSelections.root under
 * the mutation root. All three inputs are non-null, matching the required variables in the
 * document.
 */
package com.valberel.custom

import app.graphql.queries.LoginSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.CredentialsAdapter
import com.valberel.custom.adapter.SocialLoginInput_ResponseAdapter
import type.Language
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that signs a user in with a social network token; the viewer id it returns is the session token.
 */
data class SocialLoginInput(
    val domain: String,
    val token: String,
    val locale: Language,
) : Mutation<SocialLoginInput.Data> {
    companion object {
        const val OPERATION_ID: String = "7417e126b9c8461947b25889e9e190004e02d0b2271b445e22113b697b033494"

        const val OPERATION_DOCUMENT: String =
            "mutation login4playAuth(\$domain: String!, \$token: String!, \$locale: Language!) { login4playAuth(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, domain: \$domain, locale: \$locale, token: \$token) { viewer { id profile { email } } } }"

        const val OPERATION_NAME: String = "login4playAuth"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = SocialLoginInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(LoginSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives the whole operation and reads domain, token and locale from it.
        CredentialsAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val social: Social,
    ) : Mutation.Data

    /**
     * name is nullable, so a user may come back without one.
     */
    data class User(
        val name: String?,
    )

    /**
     * token and user are both nullable, so callers must check each, while social and its result
     * are always non-null in the type.
     */
    data class Result(
        val token: String?,
        val user: User?,
    )

    data class Social(
        val result: Result,
    )
}
