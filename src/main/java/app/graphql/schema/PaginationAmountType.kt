/*
 * Declares a custom scalar whose values map to kotlin.Any, so callers receive untyped values.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

class PaginationAmountType {
    companion object {
        val type = CustomScalarType(name = "PaginationAmount", className = "kotlin.Any")
    }
}
