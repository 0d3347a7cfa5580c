/*
 * Five plain constants with no codes or properties attached.
 */
package app.list

/**
 * Where a deep link came from.
 */
enum class ContentSource {
    CRM_PUSH,
    SLIDES,
    NEWS,
    BONUS,
    SUBSCRIPTION_MESSAGE
}
