/*
 * Builds the auth mutation, which signs a user in with a user name and password.
 * SignUpInputAdapter writes the constructor values as variables.
 * LoginMutation_ResponseAdapter.Data decodes the reply into Data, where login.user.token holds the
 * viewer id the document selects. rootField passes AuthSelections.root on the mutation root type.
 */
package com.valberel.custom

import app.graphql.queries.AuthSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.LoginMutation_ResponseAdapter
import com.valberel.custom.adapter.SignUpInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that signs a user in with name and password; the viewer id it returns is what the app keeps as its session token.
 */
data class LoginMutation(
    val name: String,
    val password: String,
    val gCaptcha: Optional<String?> = Optional.Absent,
    val appId: Optional<String?> = Optional.Absent,
    val affData: Optional<String?> = Optional.Absent,
    val pushSubscriptionData: Optional<String?> = Optional.Absent,
) : Mutation<LoginMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "cf7c243ef79232962d8a8fd499ded94453264c6e455860ef1b0fdd49b1c2d99a"

        /**
         * name is sent as userName, and gCaptcha as gCaptchaResponse. The four optional variables
         * default to Optional.Absent, which leaves them without a value, while
         * Optional.Present(null) stands for an explicit null.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation auth(\$name: String!, \$password: String!, \$gCaptcha: String, \$appId: String, \$affData: String, \$pushSubscriptionData: String) { auth(affData: \$affData, appId: \$appId, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, gCaptchaResponse: \$gCaptcha, password: \$password, pushSubscriptionData: \$pushSubscriptionData, userName: \$name) { viewer { id } } }"

        const val OPERATION_NAME: String = "auth"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(AuthSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SignUpInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * login holds the auth result and login.user its viewer, and both are non-null. token, which
     * carries viewer.id, is the only nullable link in the chain.
     */
    data class Data(
        val login: Login,
    ) : Mutation.Data

    data class User(
        val token: String?,
    )

    data class Login(
        val user: User,
    )
}
