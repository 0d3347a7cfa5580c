/*
 * The lowercase names asc and desc are sent verbatim by DirectionAdapter.
 */
package app.graphql.schema

/**
 * Direction of a game list sort.
 */
enum class SortOrder {
    asc, desc
}
