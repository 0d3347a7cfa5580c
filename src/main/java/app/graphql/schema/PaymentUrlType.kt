/*
 * Holds a static Apollo object descriptor for the schema's PaymentUrl type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class PaymentUrlType {
    companion object {
        val type = ObjectType("PaymentUrl")
    }
}
