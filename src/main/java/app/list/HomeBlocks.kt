package app.list

import app.lottery.LocalLottery

/**
 * The additional home blocks: the first tournament, lottery and news item, each null when absent.
 */
data class HomeBlocks(val tournament: OrderDetail?, val lottery: LocalLottery?, val news: CardNews?)
