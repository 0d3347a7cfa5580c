/*
 * Keeps one ObjectType named Currency, built in the companion; type returns that instance.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class CurrencyType {
    companion object CurrencyTypeCompanion {
        val currencyType = ObjectType("Currency")
        val type get() = currencyType
    }
}
