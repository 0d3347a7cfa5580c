/*
 * Fetches the viewer's transactions; the three optional filters are this data class's properties,
 * and serializeVariables passes the instance to FilterAdapter to write them. The response is
 * polymorphic: each list entry carries __typename, and the document selects its fields through
 * inline fragments on Transaction and CompoundTransaction. TransactionNode therefore has one slot
 * for each of those two types. Each model exposes its common fields through a fragments wrapper
 * holding TransactionDetails.
 */
package com.valberel.custom

import app.graphql.schema.DateFromTo
import app.graphql.schema.QuerySchema
import app.graphql.schema.TransactionStatus
import com.valberel.custom.adapter.FilterAdapter
import com.valberel.custom.adapter.ResponseAdapters10
import com.valberel.custom.fragment.TransactionDetails
import schema.OperationDirection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the viewer's transactions filtered by operation groups, statuses and dates; an Absent filter is not applied.
 */
data class FilterInput(
    val operations: Optional<List<OperationDirection?>?> = Optional.Absent,
    val statuses: Optional<List<TransactionStatus?>?> = Optional.Absent,
    val dateFromTo: Optional<DateFromTo?> = Optional.Absent,
) : Query<FilterInput.ViewerModel> {
    companion object {
        const val OPERATION_ID: String = "fe05dda162c48fcfe1159fdfa4136b059b1b12568b202958fb86703be5267384"

        const val OPERATION_DOCUMENT: String =
            "query transactions(\$operations: [OperationDirection], \$statuses: [TransactionStatus], \$dateFromTo: DateFromTo) { viewer { transactions(operations: \$operations, statuses: \$statuses, dateFromTo: \$dateFromTo) { __typename ... on Transaction { id direction amount currency { code } date status operationType paymentSystemName userComment rejectionEnable } ... on CompoundTransaction { children { __typename id direction amount currency { code } date status operationType paymentSystemName userComment rejectionEnable } id direction amount currency { code } date status operationType paymentSystemName userComment rejectionEnable } } } }"

        const val OPERATION_NAME: String = "transactions"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ViewerModel> = ResponseAdapters10.ViewerAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    /**
     * Absent and Present(null) are different values of each Optional property; FilterAdapter
     * decides which of them reaches the JSON, and in what form.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FilterAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * ViewerModel is the data root. Its transactions property holds the selected viewer object,
     * whose own transactions property is the result list.
     */
    data class ViewerModel(
        val transactions: TransactionsModel?,
    ) : Query.Data

    /**
     * Both the list and its entries are nullable, so a missing list and null entries both have to
     * be handled.
     */
    data class TransactionsModel(
        val transactions: List<TransactionNode?>?,
    )

    /**
     * typename carries the entry's __typename, which tells whether it is a Transaction or a
     * CompoundTransaction and so which of the two nullable slots is relevant.
     */
    data class TransactionNode(
        val typename: String,
        val transaction: TransactionModel?,
        val compoundTransaction: CompoundTransactionModel?,
    )

    data class TransactionModel(
        val typename: String,
        val fragments: TransactionModel.TransactionFragments,
    ) {
        data class TransactionFragments(
            val transactionDetails: TransactionDetails?,
        )
    }

    /**
     * A CompoundTransaction carries its own details plus children; each child is selected with the
     * same fields and its own __typename.
     */
    data class CompoundTransactionModel(
        val typename: String,
        val children: List<ChildTransactionModel?>?,
        val fragments: CompoundTransactionModel.CompoundTransactionFragments,
    ) {
        data class CompoundTransactionFragments(
            val transactionDetails: TransactionDetails?,
        )
    }

    /**
     * Wraps one child in the same TransactionDetails-based shape as TransactionModel.
     */
    data class ChildTransactionModel(
        val typename: String,
        val fragments: ChildTransactionModel.ChildTransactionFragments,
    ) {
        data class ChildTransactionFragments(
            val transactionDetails: TransactionDetails?,
        )
    }
}
