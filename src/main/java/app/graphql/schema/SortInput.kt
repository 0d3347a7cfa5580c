package app.graphql.schema

/**
 * Sort order of a game list: the field and its direction.
 */
data class SortInput(
    val field: GameOrderField,
    val direction: SortOrder,
)
