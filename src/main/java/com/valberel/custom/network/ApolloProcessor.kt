package com.valberel.custom.network

import callbacks.Callback2
import app.callbacks.RangeCallback
import app.lottery.LocalLottery
import mapper.toDetail
import com.valberel.custom.AApp
import com.valberel.custom.AuthSession
import com.valberel.custom.BonusActivateMutation
import com.valberel.custom.GameListQuery3
import com.valberel.custom.GameListQueryData
import com.valberel.custom.GetLotteryPrizeMutation
import com.valberel.custom.PromoCode
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

internal suspend fun loadGamesByTypeCoroutine(
    type: String,
    page: Int,
    size: Int,
    rangeCallback: RangeCallback<GameListQuery3.GameListItem>
) = try {
    val response = AApp.apolloClient.query(GameListQuery3(type, page, size)).await()
    val gameList =
        response.data?.gameList ?: throw ApolloException("Illegal server response")
    // The page size is passed along with the nodes to reportItems.
    ApiErrors.reportItems(gameList.games.nodes, size, rangeCallback)
} catch (ex: ApolloException) {
    rangeCallback.onError(ex)
}

internal suspend fun loadGamesByNameCoroutine(
    name: String,
    page: Int,
    size: Int,
    rangeCallback: RangeCallback<GameListQueryData.GameListItem>
) = try {
    val response = AApp.apolloClient.query(GameListQueryData(name, page, size)).await()
    val gameList = response.data?.gameList ?: throw ApolloException("Illegal server response")
    ApiErrors.reportItems(gameList.games.nodes, size, rangeCallback)
} catch (ex: ApolloException) {
    rangeCallback.onError(ex)
}

internal suspend fun getLotteryCoroutine(
    id: Int,
    refresh: Boolean,
    callback: Callback2<LocalLottery?>
) = try {
    val response = AApp.apolloClient.query(AuthSession(id, refresh)).await()
    when {
        // Without errors, a missing lottery, prize or drawDetails reaches the callback as a null
        // value, not as an error.
        response.hasErrors() -> ApiErrors.handleGraphqlError(response, callback)
        else -> callback.onValue(response.data?.lottery?.prize?.fragments?.drawDetails?.toDetail())
    }
} catch (ex: ApolloException) {
    callback.onError(ex)
}

internal suspend fun getLotteryPrizeCoroutine(
    winnerId: Int,
    callback: Callback2<Int?>
) = try {
    val response = AApp.apolloClient.mutate(GetLotteryPrizeMutation(winnerId)).await()
    when {
        response.hasErrors() -> ApiErrors.handleGraphqlError(response, callback)
        else -> callback.onValue(response.data?.getLotteryPrize?.id)
    }
} catch (ex: ApolloException) {
    callback.onError(ex)
}

internal suspend fun bonusActivateCoroutine(
    promoCode: String?,
    bonusId: String,
    callback: Callback2<Int?>
) = try {
    // A blank or null promo code is sent as absent rather than as an empty string, so the mutation
    // carries only bonusId.
    val code = if (promoCode.isNullOrBlank()) null else promoCode
    val response =
        AApp.apolloClient.mutate(BonusActivateMutation(bonusId, Optional.presentIfNotNull(code))).await()
    when {
        // A response with no errors but a null bonusActivate is still routed to the error handler,
        // which keeps the !! on the next line from throwing.
        response.hasErrors() || response.data?.bonusActivate == null ->
            ApiErrors.handleGraphqlError(response, callback)
        else -> callback.onValue(response.data!!.bonusActivate!!.idValue)
    }
} catch (ex: ApolloException) {
    callback.onError(ex)
}

internal suspend fun tryBonusPromoCodeCoroutine(code: String, callback: Callback2<Boolean?>) =
    try {
        val response =
            AApp.apolloClient.mutate(PromoCode(code)).await()
        when {
            // A null data payload counts as failure even without GraphQL errors; success reports
            // only true, never false.
            response.hasErrors() || response.data == null -> ApiErrors.handleGraphqlError(response, callback)
            else -> callback.onValue(true)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }
