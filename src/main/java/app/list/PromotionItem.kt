/*
 * An entry carries either a bonus or a promotion; the nested enum parses bonus activation types.
 */
package app.list

/**
 * One entry of the promotions list: a bonus or a permanent promotion.
 */
data class PromotionItem(val id: Int?, val bonus: Bonus?, val promotion: Promotion?) {

    /**
     * What activates a bonus.
     */
    enum class ActivationType {
        FIRST_DEPOSIT,
        MIN_DEPOSIT,
        END_ACTIVATION_TIME,
        EMAIL_CONFIRMATION,
        PHONE_CONFIRMATION;

        /**
         * from("min_deposit") gives MIN_DEPOSIT; a name not in the list, such as "deposit", gives
         * null.
         */
        companion object {
            /**
             * The type named by the server's value, ignoring case; null for any other value.
             */
            @JvmStatic
            fun from(value: String): ActivationType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }
}
