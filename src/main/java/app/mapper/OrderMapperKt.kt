package app.mapper

import app.graphql.schema.ContestStatus
import schema.RedemptionType
import lottery.Charge
import app.lottery.LocalLottery
import lottery.PrizeDetail
import app.lottery.Status
import app.lottery.TicketInfo
import lottery.WinnerInfo
import com.valberel.custom.BuyLotteryTicketsPackageRequest
import com.valberel.custom.BuyLotteryTicketsRequest
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.LotteriesQuery
import com.valberel.custom.fragment.Contest
import com.valberel.custom.fragment.DrawDetails

/**
 * Looks only at the first element; a null first node or a chain with any null link yields null
 * rather than falling through to later nodes.
 */
internal fun List<HomeAdditionalBlocksQuery.LotteryNode?>.firstDetail(): LocalLottery? =
    if (isNotEmpty()) {
        get(0)?.standardLotteryNode?.fragments?.contest?.toSummary()
    } else null

/**
 * A null receiver or null items give an empty list; items whose contest fragment is missing are
 * skipped, so the result can be shorter than the input.
 */
fun List<LotteriesQuery.LotteryItem?>?.toDetailList(): List<LocalLottery> {
    val tempList = mutableListOf<LocalLottery?>()
    this?.forEach { i ->
        i?.lotteryNode?.fragments?.contest?.let { tempList.add(it.toSummary()) }
    }
    return tempList.filterNotNull()
}

/**
 * Full mapping for a single draw. Numeric fields arrive untyped, so each is cast to String and
 * parsed; anything that is not a String becomes 0.0, e.g. "12.5" gives 12.5 but a numeric 12.5
 * gives 0.0.
 */
internal fun DrawDetails.toDetail() =
    LocalLottery(
        lotteryId = id,
        titleLot = name,
        statusLot = status.toStatus(),
        endLot = (finishAt as? String)?.toDouble() ?: 0.0,
        moneyLot = prizeFundByString,
        textLot = textMobile,
        imageLot = bannerMobile,
        startLot = startAt,
        redemptionText = redemptionText,
        redemptionLot = redemptionType?.toRedemption(),
        priceLot = (ticketPrice as? String)?.toDouble() ?: 0.0,
        prizeLot = prizes.toOptions(),
        priceList = winners.toPrices(),
        lineInfo = ticketPage?.toLines(),
        moneyInfo = charges.toCharges()
    )

/**
 * Summary mapping fills only the header fields; redemption, price, prizes, winners, ticket lines
 * and charges keep LocalLottery's defaults.
 */
internal fun Contest.toSummary() =
    LocalLottery(
        lotteryId = id,
        titleLot = name,
        statusLot = status.toStatus(),
        endLot = (finishAt as? String)?.toDouble() ?: 0.0,
        moneyLot = prizeFundByString,
        textLot = textMobile,
        imageLot = bannerMobile,
        startLot = startAt
    )

/**
 * Exhaustive when: a new ContestStatus constant will stop this from compiling until it is mapped.
 */
fun ContestStatus.toStatus() =
    when (this) {
        ContestStatus.COMING -> Status.COMING
        ContestStatus.IN_PROCESS -> Status.IN_PROCESS
        ContestStatus.COMPLETED -> Status.COMPLETED
        ContestStatus.NEW -> Status.NEW
        // Values the client schema does not know arrive as UNKNOWN__ and map to UNKNOWN instead of
        // failing.
        ContestStatus.UNKNOWN__ -> Status.UNKNOWN
    }

/**
 * Null tickets or null entries are skipped; the result is always a new mutable list, empty at
 * worst.
 */
fun DrawDetails.TicketPage.toLines(): MutableList<TicketInfo> =
    mutableListOf<TicketInfo>().apply {
        this@toLines.tickets?.forEach { i ->
            i?.let {
                add(
                    TicketInfo(
                        name = it.name,
                        count = it.count
                    )
                )
            }
        }
    }

fun List<BuyLotteryTicketsRequest.Item?>?.toTags() =
    mutableListOf<TicketInfo>().apply {
        this@toTags?.forEach { i ->
            i?.let {
                add(
                    TicketInfo(
                        name = it.name,
                        count = it.count
                    )
                )
            }
        }
    }

fun List<DrawDetails.Prize?>?.toOptions() =
    mutableListOf<PrizeDetail>().apply {
        this@toOptions?.forEach { i ->
            i?.let {
                add(
                    PrizeDetail(
                        titlePrize = it.name,
                        moneyPrize = (it.amount as? String)?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }

/**
 * Amount and fee parse independently, so a charge with only an amount keeps fee 0.0.
 */
fun List<DrawDetails.TicketPrice?>?.toCharges() =
    mutableListOf<Charge>().apply {
        this@toCharges?.forEach { i ->
            i?.let {
                add(
                    Charge(
                        titleCharge = i.name,
                        codeCharge = i.code,
                        moneyCharge = (i.amount as? String)?.toDouble() ?: 0.0,
                        feeCharge = (i.fee as? String)?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }

fun List<BuyLotteryTicketsPackageRequest.Player?>?.toExtras() =
    mutableListOf<TicketInfo>().apply {
        this@toExtras?.forEach { i ->
            i?.let {
                add(
                    TicketInfo(
                        name = it.name,
                        count = it.count
                    )
                )
            }
        }
    }

/**
 * prize is read without a null check, so it must be non-null in the schema; user is optional and
 * gives null nickname and avatar.
 */
fun List<DrawDetails.Winner?>?.toPrices() =
    mutableListOf<WinnerInfo>().apply {
        this@toPrices?.forEach { i ->
            i?.let {
                add(
                    WinnerInfo(
                        name = it.title,
                        info = it.subtitle,
                        prize = it.prize.name,
                        nickname = it.user?.nickname,
                        avatar = it.user?.avatar,
                        place = it.place,
                        datePrize = it.date,
                        moneyPrize = (it.prize.amount as? String)?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }


/**
 * Anything other than REDEMPTION, including unknown values, maps to NO_REDEMPTION.
 */
fun RedemptionType.toRedemption() =
    if (this == RedemptionType.REDEMPTION) LocalLottery.RedemptionType.REDEMPTION
    else LocalLottery.RedemptionType.NO_REDEMPTION
