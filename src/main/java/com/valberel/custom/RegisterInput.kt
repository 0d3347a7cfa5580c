/*
 * Carries the sign-up form to the registerUserByEmail mutation. The Apollo client writes the
 * constructor values as variables through RegisterInputAdapter and sends the document.
 * RegisterInput_ResponseAdapter then builds RegisterData, whose registration.account.id holds the
 * viewer id the document selects. rootField adds the RegistrationQuery.registerUserByEmail
 * selections under the mutation root.
 */
package com.valberel.custom

import app.graphql.queries.RegistrationQuery
import app.graphql.schema.MutationRootType
import app.graphql.schema.SignupInput
import com.valberel.custom.adapter.RegisterInputAdapter
import com.valberel.custom.adapter.RegisterInput_ResponseAdapter
import type.Language
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that registers a user by e-mail and signs them in.
 */
data class RegisterInput(
    val email: String,
    val plainPassword: String,
    val locale: Language,
    val gCaptcha: Optional<String?> = Optional.Absent,
    val appId: Optional<String?> = Optional.Absent,
    val registrationBonusId: Optional<Int?> = Optional.Absent,
    val payload: Optional<SignupInput?> = Optional.Absent,
) : Mutation<RegisterInput.RegisterData> {
    companion object {
        const val OPERATION_ID: String = "dfd4d8a9b6be91cccdea5e59376fef8426cbb4291d44ade40b96986c0ec03273"

        /**
         * email, plainPassword and locale are non-null variables here, so they are plain required
         * constructor values, while the other four are nullable here and Optional in Kotlin.
         * deviceInfo and subscribeOnEmailNotifications: true are fixed in the text, so every
         * sign-up through this class asks for e-mail notifications.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation registerUserByEmail(\$email: String!, \$plainPassword: String!, \$locale: Language!, \$gCaptcha: String, \$appId: String, \$registrationBonusId: Int, \$payload: SignupInput) { registerUserByEmail(appId: \$appId, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, email: \$email, gCaptchaResponse: \$gCaptcha, locale: \$locale, payload: \$payload, plainPassword: \$plainPassword, registrationBonusId: \$registrationBonusId, subscribeOnEmailNotifications: true) { viewer { id } } }"

        const val OPERATION_NAME: String = "registerUserByEmail"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<RegisterData> = RegisterInput_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(RegistrationQuery.registerUserByEmail).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter receives the whole object; any optional the caller did not set is still
        // Optional.Absent.
        RegisterInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class RegisterData(
        val registration: Registration,
    ) : Mutation.Data

    /**
     * Registration and account are non-null, but id is nullable, so only the id may come back
     * empty.
     */
    data class Account(
        val id: String?,
    )

    data class Registration(
        val account: Account,
    )
}
