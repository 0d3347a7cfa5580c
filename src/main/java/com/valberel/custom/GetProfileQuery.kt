/*
 * Builds the profile query for the signed-in viewer's account details. It takes no variables, so
 * serializeVariables writes nothing. ResponseAdapters11.ViewerAdapter decodes the reply into
 * ViewerData, and rootField passes ProfileQuery.selections for the normalized cache.
 */
package com.valberel.custom

import app.graphql.queries.ProfileQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.ResponseAdapters11
import schema.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the viewer's profile.
 */
class GetProfileQuery() : Query<GetProfileQuery.ViewerData> {
    companion object {
        const val OPERATION_ID: String = "067aaa3214e5fd5b886c77124da1b5fcdf8a58c719579e0cd862ac9a7349c4c4"

        const val OPERATION_DOCUMENT: String =
            "query profile { viewer { profile { userName email phone emailConfirmed birthday gender } } }"

        const val OPERATION_NAME: String = "profile"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ViewerData> = ResponseAdapters11.ViewerAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(ProfileQuery.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * profile holds the document's viewer object, and ProfileData.session holds its profile
     * selection, so the Kotlin names sit one level off from the GraphQL ones.
     */
    data class ViewerData(
        val profile: ProfileData?,
    ) : Query.Data

    data class ProfileData(
        val session: Session?,
    )

    /**
     * Every field is nullable, so an unset email, phone or birthday arrives as null. gender
     * decodes to the schema's Gender enum.
     */
    data class Session(
        val userName: String?,
        val email: String?,
        val phone: String?,
        val emailConfirmed: Boolean?,
        val birthday: String?,
        val gender: Gender?,
    )
}
