/*
 * Declares the Transaction object type as implementing the interface held by
 * TransactionInterfaceType.type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class TransactionType {
  public companion object {
    public val type: ObjectType = ObjectType(
        name = "Transaction",
        implements = listOf(TransactionInterfaceType.type)
    )
  }
}
