package schema

/** The lottery redemption type, under the name the mappers use. */
typealias RedemptionType = app.graphql.schema.RedemptionType
