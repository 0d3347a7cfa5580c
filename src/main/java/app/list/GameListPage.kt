package app.list

/**
 * One loaded page of games with the offset it starts at and the total the server reports.
 */
data class GameListPage(val games: List<Game>, val offset: Int, val totalCount: Int)
