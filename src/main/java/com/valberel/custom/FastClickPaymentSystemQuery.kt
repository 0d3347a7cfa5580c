/*
 * Asks for the viewer's fast-click payment system, with the device info fixed in the document and
 * no variables to write. The response nests in layers: Viewer holds FastClickHolder, which holds
 * DeviceInfo, whose currency is a Currency2. Every layer is nullable, so readers must check each
 * step. Unlike the mutations, rootField() attaches the ViewerPaymentQuery.viewer selections.
 */
package com.valberel.custom

import app.graphql.queries.ViewerPaymentQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.ResponseAdapters6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the viewer's one-click payment system.
 */
class FastClickPaymentSystemQuery() : Query<FastClickPaymentSystemQuery.Viewer> {
    companion object {
        const val OPERATION_ID: String = "c0d1264e1dde61150dae86dc19db0222767352b6e6dfe49ba382377fe329bfa7"

        const val OPERATION_DOCUMENT: String =
            "query fastClickPaymentSystem { viewer { fastClickPaymentSystem(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { logo code minAmount maxAmount requisite isRebill defaultAmount currency { code symbol } } } }"

        const val OPERATION_NAME: String = "fastClickPaymentSystem"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Viewer> = ResponseAdapters6.ViewerAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(ViewerPaymentQuery.viewer).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Viewer is the data root; fastClickHolder stands for the selected viewer object.
     */
    data class Viewer(
        val fastClickHolder: FastClickHolder?,
    ) : Query.Data

    data class FastClickHolder(
        val fastClickPaymentSystem: DeviceInfo?,
    )

    /**
     * DeviceInfo holds the selected payment-system fields, not device details. minAmount,
     * maxAmount and defaultAmount are typed Any?, so their form depends on the adapters and
     * callers must convert them.
     */
    data class DeviceInfo(
        val logo: String?,
        val code: String?,
        val minAmount: Any?,
        val maxAmount: Any?,
        val requisite: String?,
        val isRebill: Boolean?,
        val defaultAmount: Any?,
        val currency: Currency2?,
    )

    data class Currency2(
        val code: String,
        val symbol: String,
    )
}
