/*
 * Declares a GraphQL query with no variables, asking for the viewer's wallet wager totals. It
 * takes no constructor values, so serializeVariables writes nothing and every instance asks the
 * same question. Because it is a plain class rather than a data class, two instances are still
 * unequal by equals. adapter() decodes the reply's data object into Data, whose nested classes
 * hold the result.
 */
package com.valberel.custom

import app.graphql.queries.WalletQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.BonusRefundRequest_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the wagering progress of the viewer's bonus: the bet sum, the refund sum and the percent done.
 */
class BonusRefundRequest() : Query<BonusRefundRequest.Data> {
    companion object {
        const val OPERATION_ID: String = "12debbef7e1929e2ff277bf3bc8b4dc4e9b37c0ce715fc0a5d32ceeb2ddc2dbe"

        const val OPERATION_DOCUMENT: String =
            "query bonusRefund { viewer { wallet { bonusBetSum bonusRefundSum bonusPercentToRefund } } }"

        const val OPERATION_NAME: String = "bonusRefund"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = BonusRefundRequest_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(WalletQuery.selections).build()

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
        val bonusRefund: BonusRefund?,
    ) : Query.Data

    /**
     * x and y are typed Any, so their runtime types are set by the response adapter and callers
     * must check them before use.
     */
    data class PointDto(
        val x: Any?,
        val y: Any?,
        val z: String?,
    )

    data class BonusRefund(
        val point: PointDto?,
    )
}
