/*
 * Builds the compiled Apollo selection set for a transaction from scalar and enum fields plus one
 * object field, currency, whose own sub-selection asks only for its code. None of the top-level
 * fields is wrapped in notNull(), so any of them may come back absent.
 */
package app.graphql.fields

import app.graphql.schema.CurrencyType
import app.graphql.schema.DateTimeScalar
import app.graphql.schema.MoneyType
import schema.OperationType
import schema.TransactionDirection
import app.graphql.schema.TransactionStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

internal object TransactionFields {
    /**
     * Sub-selection used only under the currency field of root, which is why it is private.
     */
    private val currency: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", CompiledStringType.notNull()).build(),
    )

    /**
     * Only the currency entry gets a nested selection list; every other entry is a leaf.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType).build(),
        CompiledField.Builder("direction", TransactionDirection.type).build(),
        CompiledField.Builder("amount", MoneyType.type).build(),
        CompiledField.Builder("currency", CurrencyType.type)
            .selections(currency)
            .build(),
        CompiledField.Builder("date", DateTimeScalar.dateTimeType).build(),
        CompiledField.Builder("status", TransactionStatus.type).build(),
        CompiledField.Builder("operationType", OperationType.type).build(),
        CompiledField.Builder("paymentSystemName", CompiledStringType).build(),
        CompiledField.Builder("userComment", CompiledStringType).build(),
        CompiledField.Builder("rejectionEnable", CompiledBooleanType).build(),
    )
}
