/*
 * Plain enum of target screens; the two in-game search values are split by orientation.
 */
package app.list

/**
 * The screen a list is laid out for, or that a start intent or login asks to open.
 */
enum class ScreenType {
    HOME,
    GAME_SEARCH,
    GAME_ROOM,
    INGAME_MENU_SEARCH_PORTRAIT,
    INGAME_MENU_SEARCH_LANDSCAPE,
    DEPOSIT,
    REGISTER,
    SUPPORT_CHAT,
    PREGAME,
    TOURNAMENT
}
