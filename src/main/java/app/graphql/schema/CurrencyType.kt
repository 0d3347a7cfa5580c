package app.graphql.schema

import com.apollographql.apollo3.api.v0_2

/**
 * Built once when the companion loads; every read of type returns this same instance.
 */
class CurrencyType {
    companion object CurrencyTypeCompanion {
        private val currencyType = v0_2("Currency")
        val type get() = currencyType
    }
}
