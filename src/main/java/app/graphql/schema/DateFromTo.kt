/*
 * Pairs non-null from and to values of any type, compared by value.
 */
package app.graphql.schema

data class DateFromTo(val from: Any, val to: Any)
