/*
 * Sends updateMobileAppSubscription to register this device for push notifications. The
 * pushSubscriptionData string is written as the $pushSubscriptionData variable: serializeVariables
 * passes the whole object to PushSubscriptionAdapter.
 * MobileAppSubscriptionMutation_ResponseAdapter decodes the Boolean result into Data. The device
 * description is fixed text in the document.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.MobileAppSubscriptionMutation_ResponseAdapter
import com.valberel.custom.adapter.PushSubscriptionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that registers the device for push notifications.
 */
data class MobileAppSubscriptionMutation(
    val pushSubscriptionData: String,
) : Mutation<MobileAppSubscriptionMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "cfa9df93aeb9c26e1116c0805ecd84fb9133a5676720367b4cd923d26cb0d281"

        const val OPERATION_DOCUMENT: String =
            "mutation updateMobileAppSubscription(\$pushSubscriptionData: String!) { updateMobileAppSubscription(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, pushSubscriptionData: \$pushSubscriptionData) }"

        const val OPERATION_NAME: String = "updateMobileAppSubscription"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MobileAppSubscriptionMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads pushSubscriptionData from this. An empty string is still sent, as
        // there is no length check here.
        PushSubscriptionAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The result is nullable, so a null answer needs its own handling apart from false.
     */
    data class Data(
        val updateMobileAppSubscription: Boolean?,
    ) : Mutation.Data
}
