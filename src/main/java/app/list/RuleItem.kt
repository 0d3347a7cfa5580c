/*
 * Row model for the rules list; text and number default to null for rows that show neither.
 */
package app.list

/**
 * One row of the rules screen: a heading or a numbered paragraph, the exchange table or the footer.
 */
class RuleItem @JvmOverloads constructor(val type: Type, val text: String? = null, val number: String? = null) {
    enum class Type(val viewType: Int) {
        CATEGORY(0),
        FIRST_LEVEL(1),
        SECOND_LEVEL(2),
        THIRD_LEVEL(3),
        EXCHANGE_TABLE(4),
        FOOTER(5)
    }
}
