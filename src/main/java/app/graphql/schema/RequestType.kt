/*
 * A plain three-valued enum with no Apollo EnumType companion or fallback.
 */
package app.graphql.schema

/**
 * Form a reCaptcha is asked for.
 */
enum class RequestType {
    LOGIN, PROFILE, REGISTER
}
