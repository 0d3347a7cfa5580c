/*
 * Reads the current user's wallet bonus figures through viewer, then wallet, then three fields.
 * The lists are declared inner first so each one exists when the next one is built.
 */
package app.graphql.queries

import app.graphql.schema.CurrentUserType
import app.graphql.schema.MoneyType
import app.graphql.schema.WalletType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType

object WalletQuery {
    private val walletFields = buildList {
        // Both sums use the schema's Money type, while bonusPercentToRefund below is a plain
        // nullable string.
        add(
            CompiledField.Builder(name = "bonusBetSum", type = MoneyType.type)
                .build(),
        )
        add(
            CompiledField.Builder(name = "bonusRefundSum", type = MoneyType.type)
                .build(),
        )
        add(
            CompiledField.Builder(name = "bonusPercentToRefund", type = CompiledStringType)
                .build(),
        )
    }

    private val viewerFields = buildList {
        add(
            CompiledField.Builder(name = "wallet", type = WalletType.type)
                .selections(walletFields)
                .build(),
        )
    }

    /**
     * viewer takes no arguments and only carries the wallet selection.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "viewer", type = CurrentUserType.type)
            .selections(viewerFields)
            .build(),
    )
}
