package app.mapper

import list.Game
import app.list.OrderDetail
import com.valberel.custom.HomeAdditionalBlocksQuery
import com.valberel.custom.fragment.GameFragment2
import com.valberel.custom.fragment.PlayerFragment
import com.valberel.custom.fragment.Promotion
import com.valberel.custom.fragment.PrizeFragment
import com.valberel.custom.fragment.StandingsFragment
import com.valberel.custom.fragment.TournamentFragment

/**
 * Uses only the first node's promotion fragment; returns null for an empty list or any missing
 * link in the chain.
 */
internal fun List<HomeAdditionalBlocksQuery.TournamentNode?>.firstOrderDetail(): OrderDetail? =
    if (isNotEmpty()) {
        get(0)?.fragments?.promotion?.toLightDetail()
    } else null

fun GameFragment2.toBadge() = Game(game = this)

/**
 * Entries with no game fragment are dropped, so the returned list may be shorter than games.
 */
fun List<TournamentFragment.Game?>?.toBadges(): MutableList<Game> =
    mutableListOf<Game>().apply {
        this@toBadges?.mapNotNull { i ->
            i?.fragments?.game?.toBadge()
        }?.let { addAll(it) }
    }

/**
 * A null target leaves the action type null instead of dropping the action.
 */
fun PlayerFragment.toAction() =
    OrderDetail.Action(
        type = target?.toActionTarget(),
        text = label,
        icon = kind
    )

fun List<TournamentFragment.Participant?>?.toActions() =
    mutableListOf<OrderDetail.Action>().apply {
        this@toActions?.mapNotNull { i ->
            i?.fragments?.player?.toAction()
        }?.let { addAll(it) }
    }

fun PrizeFragment.toAmount() =
    OrderDetail.Amount(
        type = name,
        amount = value,
    )

fun List<TournamentFragment.Prize?>?.toAmounts() =
    mutableListOf<OrderDetail.Amount>().apply {
        this@toAmounts?.mapNotNull { i ->
            i?.fragments?.prize?.toAmount()
        }?.let { addAll(it) }
    }

fun StandingsFragment.toTotal() =
    OrderDetail.Total(
        title = amount,
        currency = currency,
        mode = label
    )

/**
 * Both link and text come from the same action fragment, which must be non-null here.
 */
fun PlayerFragment.Target.toActionTarget() =
    OrderDetail.ActionTarget(
        link = fragments.action.url,
        text = fragments.action.label
    )

/**
 * Fields are crossed on purpose of the shown code: type feeds statusAction and status feeds type.
 */
fun Promotion.toLightDetail() =
    OrderDetail(
        promotion = id,
        titleAction = title,
        startAction = startAt,
        statusAction = type,
        endAction = endAt,
        type = status,
        icon = imageUrl
    )

/**
 * Lists map to empty rather than null when absent; check is null unless viewer progress has
 * standings.
 */
fun TournamentFragment.toOrderDetail() =
    OrderDetail(
        promotion = id,
        titleAction = name,
        startAction = startAt,
        endAction = endAt,
        statusAction = title,
        type = subtitle,
        icon = imageUrl,
        info = footer,
        step = minBaseLoyaltyStatus?.value,
        more = maxBaseLoyaltyStatus?.value,
        check = viewerProgress?.fields?.standings?.toTotal(),
        order = prizes.toAmounts(),
        buy = isVisible,
        link = participants.toActions(),
        call = games.toBadges(),
        photo = metadata,
        game = playersCount
    )
