/*
 * Apollo query with no variables that fetches the viewer's current loyalty points and the exchange
 * rate. Apollo calls id, document and name to send it, adapter to parse the reply into Data, and
 * rootField to describe the root selection.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.Account_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for what the points exchange needs of the viewer: the loyalty points and the exchange rate of the status.
 */
class Account() : Query<Account.Data> {
    companion object {
        const val OPERATION_ID: String = "a956bc9f233f2c6437a1cfacd2b450e780a9aacb32e580758be85df7dadd89a2"

        const val OPERATION_DOCUMENT: String =
            "query exchangePoints { viewer { loyaltyProgress { points { current } status { exchange_rate } } } }"

        const val OPERATION_NAME: String = "exchangePoints"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = Account_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The data classes mirror the document's nesting, viewer to loyaltyProgress to points and
     * status, so they must change together with OPERATION_DOCUMENT.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Points(
        val current: Double,
    )

    /**
     * exchangeRate arrives as a String and is not converted here.
     */
    data class Status(
        val exchangeRate: String,
    )

    data class LoyaltyProgress(
        val points: Points?,
        val status: Status?,
    )

    data class Viewer(
        val loyaltyProgress: LoyaltyProgress?,
    )
}
