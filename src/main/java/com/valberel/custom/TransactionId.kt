/*
 * Fetches one viewer transaction by numeric id, covering both plain and compound transactions.
 * serializeVariables writes transactionId through TransactionIdAdapter, and the client sends
 * OPERATION_DOCUMENT. TransactionIdAdapter.ViewerAdapter decodes the reply into Viewer, then
 * Transactions, then a list of TransactionItem. Each item holds __typename plus nullable
 * TransactionData and NodeData, and the shared fields sit in the TransactionDetails fragment.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.TransactionIdAdapter
import com.valberel.custom.fragment.TransactionDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one transaction of the viewer by its id, with its children when it is compound.
 */
data class TransactionId(
    val transactionId: Int,
) : Query<TransactionId.Viewer> {
    companion object {
        const val OPERATION_ID: String = "45436260bbffdda1d03320190740de59185f2263ebef37d87e0bc8094fab995c"

        /**
         * The document branches on __typename with inline fragments. A Transaction selects the
         * detail fields, and a CompoundTransaction selects the same fields plus children that each
         * repeat them.
         */
        const val OPERATION_DOCUMENT: String =
            "query transaction(\$transactionId: Int!) { viewer { transactions(transactionId: \$transactionId) { __typename ... on Transaction { id direction amount currency { code } date status operationType paymentSystemName userComment rejectionEnable } ... on CompoundTransaction { children { __typename id direction amount currency { code } date status operationType paymentSystemName userComment rejectionEnable } id direction amount currency { code } date status operationType paymentSystemName userComment rejectionEnable } } } }"

        const val OPERATION_NAME: String = "transaction"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Viewer> = TransactionIdAdapter.ViewerAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        TransactionIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * children holds the parts of a compound transaction; both the list and its entries are
     * nullable.
     */
    data class NodeData(
        val typename: String,
        val children: List<CompoundTransactionData?>?,
        val fragments: NodeData.NodeFragments,
    ) {
        /**
         * transactionDetails is nullable in every fragments holder, so readers must check it.
         */
        data class NodeFragments(
            val transactionDetails: TransactionDetails?,
        )
    }

    data class TransactionData(
        val typename: String,
        val fragments: TransactionData.TransactionFragments,
    ) {
        data class TransactionFragments(
            val transactionDetails: TransactionDetails?,
        )
    }

    data class CompoundTransactionData(
        val typename: String,
        val fragments: CompoundTransactionData.CompoundTransactionFragments,
    ) {
        data class CompoundTransactionFragments(
            val transactionDetails: TransactionDetails?,
        )
    }

    /**
     * typename is non-null, while transactionData and nodeData are nullable, so readers check
     * typename or nullness to learn which shape arrived.
     */
    data class TransactionItem(
        val typename: String,
        val transactionData: TransactionData?,
        val nodeData: NodeData?,
    )

    data class Transactions(
        val transactions: List<TransactionItem?>?,
    )

    data class Viewer(
        val transactions: Transactions?,
    ) : Query.Data
}
