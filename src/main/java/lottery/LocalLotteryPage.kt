package lottery

import app.lottery.LocalLottery

/**
 * One page of lotteries with the server's total and the offset it was asked for.
 */
data class LocalLotteryPage(val items: List<LocalLottery>, val total: Int, val offset: Int)
