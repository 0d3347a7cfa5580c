/*
 * Declares the DateTime custom scalar for Apollo and maps it to the Kotlin class name kotlin.Any.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

class DateTimeScalar {
  companion object {
    val dateTimeType: CustomScalarType = CustomScalarType("DateTime","kotlin.Any",)
  }
}
