/*
 * Sends profile changes through the userChangeProfile mutation. Every input is an Optional that
 * defaults to Absent, so a caller sets only the fields to change. serializeVariables hands the
 * whole object to ProfileInputAdapter. UserChangeProfileMutation_ResponseAdapter decodes the reply
 * into Data, and rootField attaches UserChangeProfileSelections.selections under the mutation
 * root.
 */
package com.valberel.custom

import app.graphql.queries.UserChangeProfileSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.ProfileInputAdapter
import com.valberel.custom.adapter.UserChangeProfileMutation_ResponseAdapter
import schema.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that changes the viewer's profile; an Absent field is left as it is.
 */
data class UserChangeProfileMutation(
    val userName: Optional<String?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val gender: Optional<Gender?> = Optional.Absent,
    val birthday: Optional<String?> = Optional.Absent,
    val gCaptcha: Optional<String?> = Optional.Absent,
    val appId: Optional<String?> = Optional.Absent,
) : Mutation<UserChangeProfileMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "571e9154ccc21815208e21ee8638c197a53aceb12f042f38c71d0915979d2724"

        /**
         * All six variables are nullable here, matching the Optional parameters. In Apollo, Absent
         * leaves a variable out, while Optional.Present(null) carries an explicit null. birthday
         * is a plain String, so the caller decides its format.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation userChangeProfile(\$userName: String, \$phone: String, \$gender: Gender, \$birthday: String, \$gCaptcha: String, \$appId: String) { userChangeProfile(appId: \$appId, birthday: \$birthday, gCaptchaResponse: \$gCaptcha, gender: \$gender, phone: \$phone, userName: \$userName) }"

        const val OPERATION_NAME: String = "userChangeProfile"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UserChangeProfileMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(UserChangeProfileSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProfileInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * updateProfile is a nullable Boolean, so null must be treated apart from false.
     */
    data class Data(
        val updateProfile: Boolean?,
    ) : Mutation.Data
}
