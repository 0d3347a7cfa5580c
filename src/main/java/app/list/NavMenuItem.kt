/*
 * Namespace for the drawer entry enum; the outer class holds nothing, and the cash box's children
 * follow CASH_BOX at the end.
 */
package app.list

/**
 * The drawer menu entries; CHARITY, EXTRACT and HISTORY are the cash box's children.
 */
class NavMenuItem {
    enum class Type {
        HOME,
        PROMOTIONS,
        TOURNAMENTS,
        GAME_ROOM,
        LOTTERY,
        SHOP,
        WHEEL_OF_FORTUNE,
        RULES,
        NEWS,
        MESSAGES,
        LOYALTY_PROGRAM,
        HALL_OF_FAME,
        EXIT,
        CASH_BOX,
        CHARITY,
        EXTRACT,
        HISTORY
    }
}
