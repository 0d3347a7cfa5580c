/*
 * Defines a GraphQL query that asks the viewer for a payment URL, built for Apollo's runtime.
 * Device info is fixed inside the document, so only host, direction and refCode travel as
 * variables. The response adapter parses results into the nested Data, Viewer and PaymentUrl
 * classes.
 */
package com.valberel.custom

import app.graphql.schema.PaymentUrlDirection
import app.graphql.schema.QuerySchema
import app.graphql.queries.PaymentUrlQuery
import com.valberel.custom.adapter.GetPaymentUrlQuery_ResponseAdapter
import com.valberel.custom.adapter.HostDirectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * refCode defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null).
 */
data class GetPaymentUrlQuery(
    val host: String, val direction: PaymentUrlDirection, val refCode: Optional<String?> = Optional.Absent
): Query<GetPaymentUrlQuery.Data> {
    companion object {
        const val OPERATION_ID = "cd226b9f196ebd74f8fef5e6a03faa4518636b36aae38980a8297c5e05552002"
        const val OPERATION_NAME = "getPaymentUrl"
        const val OPERATION_DOCUMENT = "query getPaymentUrl(\$host: String!, \$direction: PaymentUrlDirection!, \$refCode: String) { viewer { paymentUrl(direction: \$direction, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID } , host: \$host, refCode: \$refCode) { url } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetPaymentUrlQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable serialization is handed to HostDirectionAdapter, which reads this query's
        // fields.
        HostDirectionAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Builds the selection tree rooted at "data" on the query type, from PaymentUrlQuery's
     * selections.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QuerySchema.type)
            .selections(PaymentUrlQuery.selections)
            .build()
    }

    /**
     * Every level is nullable, so callers must null-check viewer, paymentUrl and url in turn.
     */
    data class Data(val viewer: Viewer?): Query.Data

    data class Viewer(val paymentUrl: PaymentUrl?)

    data class PaymentUrl(val url: String?)
}
