package app.mapper

import app.graphql.schema.ContestStatus
import schema.RedemptionType
import app.lottery.TicketPackage
import app.lottery.LocalLottery
import app.lottery.SplashViewModel
import app.lottery.Status
import app.lottery.TicketInfo
import app.lottery.Winner
import com.valberel.custom.BuyLotteryTicketsPackageRequest
import com.valberel.custom.BuyLotteryTicketsRequest
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.LotteriesQuery
import com.valberel.custom.fragment.ContestFragment
import com.valberel.custom.fragment.DrawDetails

/**
 * As with the other first-node helpers, only node 0 is examined, here through standardLottery, and
 * any null link gives null.
 */
internal fun List<HomeAdditionalBlocksQuery.LotteryNode?>.firstDetail(): LocalLottery? =
    if (isNotEmpty()) {
        get(0)?.standardLottery?.fragments?.contest?.toSummary()
    } else null

/**
 * Items whose node, fragments or contest is null are left out, and the remaining lotteries keep
 * their input order. A null receiver yields an empty list.
 */
fun List<LotteriesQuery.LotteryItem?>?.toDetailList(): List<LocalLottery> {
    val tempList = mutableListOf<LocalLottery?>()
    this?.forEach { i ->
        i?.node?.fragments?.contest?.let { tempList.add(it.toSummary()) }
    }
    return tempList.filterNotNull()
}

/**
 * prizesSum "1500.5" gives 1500.5, while a null or non-String value gives 0.0. userTickets is null
 * when userTicketsBatch is null, but prizes, winners and ticketPackages fall back to empty lists.
 */
internal fun DrawDetails.toDetail() =
    LocalLottery(
        id = id,
        name = name,
        status = status.toStatus(),
        prizesSum = (prizesSum as? String)?.toDouble() ?: 0.0,
        prizeFundByString = prizeFundByString,
        textMobile = textMobile,
        bannerMobile = bannerMobile,
        startAt = startAt,
        finishAt = finishAt,
        redemptionType = redemptionType?.toRedemption(),
        ticketPrice = (ticketPrice as? String)?.toDouble() ?: 0.0,
        prizes = prizes.toOptions(),
        winners = winners.toPrices(),
        userTickets = userTicketsBatch?.toLines(),
        ticketPackages = ticketsPackageSettings.toCharges()
    )

/**
 * Fields not named here, such as ticket price, texts and the lists, take LocalLottery's defaults.
 */
internal fun ContestFragment.toSummary() =
    LocalLottery(
        id = id,
        name = name,
        status = status.toStatus(),
        prizesSum = (prizesSum as? String)?.toDouble() ?: 0.0,
        prizeFundByString = prizeFundByString,
        finishAt = finishAt,
        bannerMobile = bannerMobile,
        startAt = startAt
    )

/**
 * The when has no else branch, so a new ContestStatus constant stops this from compiling until it
 * is mapped. UNKNOWN__ maps to Status.UNKNOWN.
 */
fun ContestStatus.toStatus() =
    when (this) {
        ContestStatus.COMING -> Status.COMING
        ContestStatus.IN_PROCESS -> Status.IN_PROCESS
        ContestStatus.COMPLETED -> Status.COMPLETED
        ContestStatus.NEW -> Status.NEW
        ContestStatus.UNKNOWN__ -> Status.UNKNOWN
    }

/**
 * A null items list gives an empty result.
 */
fun DrawDetails.TicketPage.toLines(): MutableList<TicketInfo> =
    mutableListOf<TicketInfo>().apply {
        this@toLines.items?.forEach { i ->
            i?.let {
                add(
                    TicketInfo(
                        id = it.id,
                        isGold = it.isGold
                    )
                )
            }
        }
    }

/**
 * Same mapping as toLines, applied to the items of a single-ticket purchase response.
 */
fun List<BuyLotteryTicketsRequest.Item?>?.toTags() =
    mutableListOf<TicketInfo>().apply {
        this@toTags?.forEach { i ->
            i?.let {
                add(
                    TicketInfo(
                        id = it.id,
                        isGold = it.isGold
                    )
                )
            }
        }
    }

/**
 * Each prize sum is parsed with the same fallback, so a non-String sum shows as 0.0.
 */
fun List<DrawDetails.Prize?>?.toOptions() =
    mutableListOf<SplashViewModel>().apply {
        this@toOptions?.forEach { i ->
            i?.let {
                add(
                    SplashViewModel(
                        place = it.place,
                        sum = (it.sum as? String)?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }

/**
 * Both prices are parsed separately, so one can fall back to 0.0 while the other keeps its value.
 */
fun List<DrawDetails.TicketPrice?>?.toCharges() =
    mutableListOf<TicketPackage>().apply {
        this@toCharges?.forEach { i ->
            i?.let {
                add(
                    TicketPackage(
                        ticketCount = i.ticketCount,
                        discount = i.discount,
                        priceWithDiscount = (i.priceWithDiscount as? String)?.toDouble() ?: 0.0,
                        fullPrice = (i.fullPrice as? String)?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }

/**
 * Same mapping as toTags, applied to the players of a package purchase response.
 */
fun List<BuyLotteryTicketsPackageRequest.Player?>?.toExtras() =
    mutableListOf<TicketInfo>().apply {
        this@toExtras?.forEach { i ->
            i?.let {
                add(
                    TicketInfo(
                        id = it.id,
                        isGold = it.isGold
                    )
                )
            }
        }
    }

/**
 * prize is read without a null check, so it must be non-null in the schema; user is optional and
 * gives a null user name.
 */
fun List<DrawDetails.Winner?>?.toPrices() =
    mutableListOf<Winner>().apply {
        this@toPrices?.forEach { i ->
            i?.let {
                add(
                    Winner(
                        id = it.id,
                        userName = it.user?.formattedUserName,
                        ticketId = it.ticketId,
                        isGold = it.isGold,
                        distributed = it.distributed,
                        place = it.prize.place,
                        sum = (it.prize.sum as? String)?.toDouble() ?: 0.0
                    )
                )
            }
        }
    }


/**
 * Every value other than REDEMPTION becomes NO_REDEMPTION, including any unknown value.
 */
fun RedemptionType.toRedemption() =
    if (this == RedemptionType.REDEMPTION) LocalLottery.RedemptionType.REDEMPTION
    else LocalLottery.RedemptionType.NO_REDEMPTION
