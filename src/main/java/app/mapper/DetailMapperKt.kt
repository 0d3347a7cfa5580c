/*
 * Turns tournament, promotion, player, prize, standings and game fragments from the GraphQL layer
 * into the app's OrderDetail model and its nested Action, Amount, Total and ActionTarget values.
 * toOrderDetail is the full conversion: it calls toTotal for the viewer's standings and the list
 * mappers toAmounts, toActions and toBadges. Each list mapper unwraps several nullable wrapper
 * layers and drops any entry where one of them is null. firstOrderDetail builds a smaller
 * OrderDetail from the first home-block node through toLightDetail.
 */
package app.mapper

import app.list.Game
import app.list.OrderDetail
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.fragment.GameFragment2
import com.valberel.custom.fragment.PlayerFragment
import com.valberel.custom.fragment.PromotionFragment
import com.valberel.custom.fragment.PrizeFragment
import com.valberel.custom.fragment.StandingsFragment
import com.valberel.custom.fragment.TournamentFragment

/**
 * Only index 0 is read, so an empty list, a null first node or a null fragments or promotion link
 * gives null, even when later nodes hold data.
 */
internal fun List<HomeAdditionalBlocksQuery.TournamentNode?>.firstOrderDetail(): OrderDetail? =
    if (isNotEmpty()) {
        get(0)?.fragments?.promotion?.toLightDetail()
    } else null

fun GameFragment2.toBadge() = Game(this)

/**
 * A null receiver gives an empty list, never null. Null elements and elements with a null
 * gameFields or gameFragment are skipped, so [a, null, b] yields two games in input order.
 */
fun List<TournamentFragment.Game?>?.toBadges(): MutableList<Game> =
    mutableListOf<Game>().apply {
        this@toBadges?.mapNotNull { i ->
            i?.gameFields?.gameFragment?.toBadge()
        }?.let { addAll(it) }
    }

/**
 * place and score go through a safe call, so a missing value stays null rather than becoming the
 * text "null".
 */
fun PlayerFragment.toAction() =
    OrderDetail.Action(
        type = user?.toActionTarget(),
        text = place?.toString(),
        icon = score?.toString()
    )

fun List<TournamentFragment.Participant?>?.toActions() =
    mutableListOf<OrderDetail.Action>().apply {
        this@toActions?.mapNotNull { i ->
            i?.participantFields?.playerFragment?.toAction()
        }?.let { addAll(it) }
    }

/**
 * Unlike toAction, place is converted with a plain toString, so type is never null, and a null
 * place becomes the text "null".
 */
fun PrizeFragment.toAmount() =
    OrderDetail.Amount(
        type = place.toString(),
        amount = sum,
    )

fun List<TournamentFragment.Prize?>?.toAmounts() =
    mutableListOf<OrderDetail.Amount>().apply {
        this@toAmounts?.mapNotNull { i ->
            i?.prizeFields?.prizeFragment?.toAmount()
        }?.let { addAll(it) }
    }

fun StandingsFragment.toTotal() =
    OrderDetail.Total(
        title = score,
        currency = place?.toString(),
        mode = totalBets.toString()
    )

/**
 * Both link and text come from the same user.
 */
fun PlayerFragment.User.toActionTarget() =
    OrderDetail.ActionTarget(
        link = id,
        text = formattedUserName
    )

/**
 * Fills only what a list card shows: the dates, status, banner and prize fund.
 */
fun PromotionFragment.toLightDetail() =
    OrderDetail(
        id = id,
        title = title,
        startAction = dateStart,
        statusAction = status,
        endDate = dateEnd,
        price = prizeFund,
        imageUrl = mobBanner
    )

/**
 * Both of the list fields and games are never null, because their mappers return an empty list on
 * null input. check is null when any link from viewerProgress down to standingsFragment is null.
 */
fun TournamentFragment.toOrderDetail() =
    OrderDetail(
        id = id,
        title = title,
        startAction = dateStart,
        endDate = dateEnd,
        statusAction = status,
        price = prizeFund,
        imageUrl = mobBanner,
        info = mobText,
        minLevel = minBaseLoyaltyStatus?.id,
        maxLevel = maxBaseLoyaltyStatus?.id,
        check = viewerProgress?.viewerProgressFields?.standingsFragment?.toTotal(),
        order = prizes.toAmounts(),
        buy = isDynamicPrizeFund,
        link = participants.toActions(),
        games = gameList.toBadges(),
        game = qualificationRounds
    )
