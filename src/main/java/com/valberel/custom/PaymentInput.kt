/*
 * Asks for a URL that retries a payment. paymentId, host and refCode go out through
 * PaymentInputAdapter, which receives the whole object. PaymentInput_ResponseAdapter decodes the
 * reply into Data and Payment. The root field uses RetryPaymentSelections for the cache.
 */
package com.valberel.custom

import app.graphql.queries.RetryPaymentSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.PaymentInputAdapter
import com.valberel.custom.adapter.PaymentInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the URL of a payment page that retries an unfinished payment.
 */
data class PaymentInput(
    val paymentId: Int,
    val host: String,
    val refCode: String,
) : Query<PaymentInput.Data> {
    companion object {
        const val OPERATION_ID: String = "ec386610bcd8dc87ff2f61252a8bb4c2992f05d49658ffd41bb912704fbbcf5c"

        const val OPERATION_DOCUMENT: String =
            "query retryPaymentUrl(\$paymentId: Int!, \$host: String!, \$refCode: String!) { viewer { retryPaymentUrl(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, host: \$host, paymentId: \$paymentId, refCode: \$refCode) } }"

        const val OPERATION_NAME: String = "retryPaymentUrl"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = PaymentInput_ResponseAdapter.Data.obj()

    /**
     * RetryPaymentSelections.root gives the cache the fields to walk.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(RetryPaymentSelections.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads paymentId, host and refCode from this. None of them is optional, so
        // there is nothing to omit.
        PaymentInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * payment is nullable, so callers must null-check it before reading url.
     */
    data class Data(
        val payment: Payment?,
    ) : Query.Data

    /**
     * url may be null even when payment is present, so both levels need a check.
     */
    data class Payment(
        val url: String?,
    )
}
