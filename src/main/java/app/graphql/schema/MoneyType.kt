/*
 * Declares the custom scalar GraphQLMoneyType, mapped to the Kotlin type kotlin.Any.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

public class MoneyType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("GraphQLMoneyType", "kotlin.Any")
  }
}
