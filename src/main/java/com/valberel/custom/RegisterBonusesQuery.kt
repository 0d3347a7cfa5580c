/*
 * Fetches the registration bonus choices for the Android native app. The device info is fixed
 * inside the document, so there are no variables and serializeVariables writes nothing. The client
 * sends OPERATION_DOCUMENT, and RegisterBonusAdapters.RegisterBonusesAdapter reads the reply into
 * RegisterBonusesData, a list of PopupChoice entries. rootField hangs the
 * RegisterBonusesSelections.registerBonuses selections under the query root type.
 */
package com.valberel.custom

import app.graphql.queries.RegisterBonusesQuery as RegisterBonusesSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.RegisterBonusAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the bonuses a new user may choose at registration.
 */
class RegisterBonusesQuery() : Query<RegisterBonusesQuery.RegisterBonusesData> {
    companion object {
        const val OPERATION_ID: String = "bfe250c298ff13167c20319b9429e48b258f3c71bc7a8a83466ff32951b6c4e1"

        /**
         * The deviceInfo literal is part of this text, so no caller can change it; changing it
         * means editing the document itself.
         */
        const val OPERATION_DOCUMENT: String =
            "query registerBonuses { registerBonuses(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { id popupRegistrationChoiceImage popupRegistrationChoiceAbout popupRegistrationChoiceIsDefault } }"

        const val OPERATION_NAME: String = "registerBonuses"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<RegisterBonusesData> = RegisterBonusAdapters.RegisterBonusesAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(RegisterBonusesSelections.registerBonuses).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class RegisterBonusesData(
        val registerBonuses: List<PopupChoice?>?,
    ) : Query.Data

    /**
     * Every field is nullable, and so are the list and its entries, so callers must check each
     * level before use.
     */
    data class PopupChoice(
        val id: Int?,
        val popupRegistrationChoiceImage: String?,
        val popupRegistrationChoiceAbout: String?,
        val popupRegistrationChoiceIsDefault: Boolean?,
    )
}
