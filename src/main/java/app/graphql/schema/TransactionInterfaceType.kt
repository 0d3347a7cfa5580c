/*
 * Holds an Apollo interface descriptor, whose fields concrete transaction object types can share.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

class TransactionInterfaceType {
    companion object {
        val type = InterfaceType("TransactionInterface")
    }
}
