/*
 * Defines an Apollo GraphQL query that asks for the viewer's one-click URL. It sends an optional
 * amount, a required host and an optional refCode, and the device info is fixed in the document.
 * PaymentInputAdapter2 writes the variables, and the response adapter parses the reply into Data
 * and Viewer.
 */
package com.valberel.custom

import com.valberel.custom.adapter.GetFastPaymentUrlQuery_ResponseAdapter
import com.valberel.custom.adapter.PaymentInputAdapter2
import app.graphql.queries.OneClickUrlSelections
import app.graphql.schema.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * The document declares host as String!, so it has no default. Absent marks amount and refCode as
 * not supplied.
 */
data class GetFastPaymentUrlQuery(
    val amount: Optional<Any?> = Optional.Absent,
    val host: String,
    val refCode: Optional<String?> = Optional.Absent
) : Query<GetFastPaymentUrlQuery.Data> {
    companion object {
        /**
         * The ${'$'} form puts a literal dollar sign into the Kotlin string. The device info is a
         * literal, so every request reports a mobile native Android app.
         */
        const val OPERATION_DOCUMENT: String = "query getFastPaymentUrl(${'$'}amount: GraphQLMoneyType, ${'$'}host: String!, ${'$'}refCode: String) { viewer { oneClickUrl(amount: ${'$'}amount, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID } , host: ${'$'}host, refCode: ${'$'}refCode) } }"

        const val OPERATION_ID: String = "5378186b30785fdbb592643ba38f2e58d64aed663989bfbba0970f98bc792668"

        const val OPERATION_NAME: String = "getFastPaymentUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole query object is handed to the adapter, which reads the three fields from it.
        PaymentInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetFastPaymentUrlQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(OneClickUrlSelections.root).build()

    /**
     * Both viewer and oneClickUrl are nullable, so callers must handle a reply with no URL.
     */
    data class Data(
        val viewer: Viewer?
    ) : Query.Data

    data class Viewer(
        val oneClickUrl: String?
    )
}
