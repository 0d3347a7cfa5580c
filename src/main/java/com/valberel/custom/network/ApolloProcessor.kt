/*
 * Wraps GraphQL queries and mutations on the app's Apollo client as suspend functions that report
 * results through callbacks instead of returning them. Each function runs one request, then sends
 * mapped data to onValue, sends GraphQL-level errors to ApiErrors.handleGraphqlError, or catches
 * ApolloException and passes it to onError. List loaders hand their nodes to ApiErrors.reportItems
 * with a RangeCallback, and single-value calls use Callback2. A missing list payload is thrown as
 * an ApolloException so it reaches the same onError path.
 */
package com.valberel.custom.network

import callbacks.Callback2
import app.callbacks.RangeCallback
import app.lottery.LocalLottery
import app.mapper.toDetail
import com.valberel.custom.AApp
import com.valberel.custom.AuthSession
import com.valberel.custom.BonusActivateMutation
import com.valberel.custom.GameListQuery3
import com.valberel.custom.GameListQueryData
import com.valberel.custom.GetLotteryPrizeMutation
import com.valberel.custom.PromoCode
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import app.list.BonusProduct
import app.list.CardNews
import app.mapper.toFragmentModel
import app.mapper.toSummaryItem
import com.valberel.custom.AuthPayload
import com.valberel.custom.BonusStoreBuyProductMutation
import com.valberel.custom.GameListQuery2
import com.valberel.custom.GameListQuery4
import com.valberel.custom.NewsItemByUrlQuery

internal suspend fun loadGamesByTypeCoroutine(
    type: String,
    limit: Int,
    offset: Int,
    rangeCallback: RangeCallback
) = try {
    // execute() suspends until the response arrives, and transport failures surface as
    // ApolloException, which the catch below handles.
    val response = AApp.apolloClient.query(GameListQuery3(type, limit, offset)).execute()
    // A null gameListByType is thrown rather than reported as an empty list, so the caller gets
    // onError.
    val gameList =
        response.data?.gameListByType ?: throw ApolloException("Illegal server response")
    // The offset is passed along with the nodes to reportItems.
    ApiErrors.reportItems(gameList.gameListItemFragments.gameFragment, offset, rangeCallback)
} catch (ex: ApolloException) {
    // Only ApolloException is caught here, and any other exception propagates to the calling
    // coroutine.
    rangeCallback.onError(ex)
}

internal suspend fun loadGamesByNameCoroutine(
    name: String,
    limit: Int,
    offset: Int,
    rangeCallback: RangeCallback
) = try {
    val response = AApp.apolloClient.query(GameListQueryData(name, limit, offset)).execute()
    // This follows the same flow as the by-type loader but reads gameListByName and its
    // gameFragment3 nodes.
    val gameList = response.data?.gameListByName ?: throw ApolloException("Illegal server response")
    ApiErrors.reportItems(gameList.fragments.gameFragment3, offset, rangeCallback)
} catch (ex: ApolloException) {
    rangeCallback.onError(ex)
}

internal suspend fun getLotteryCoroutine(
    id: Int,
    refresh: Boolean,
    callback: Callback2<LocalLottery?>
) = try {
    val response = AApp.apolloClient.query(AuthSession(id, refresh)).execute()
    when {
        // Errors are checked first, so a response that carries both partial data and errors still
        // goes to the error handler.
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
    val response = AApp.apolloClient.mutation(GetLotteryPrizeMutation(winnerId)).execute()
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
    // A null or blank code becomes null, so presentIfNotNull yields Absent and the argument is
    // left out. For example, "  " sends no code, while "ABC" is sent as Present("ABC").
    val code = if (promoCode.isNullOrBlank()) null else promoCode
    val response =
        AApp.apolloClient.mutation(BonusActivateMutation(bonusId, Optional.presentIfNotNull(code))).execute()
    when {
        // A null bonusActivate is treated as an error, which keeps the !! in the next branch from
        // throwing.
        response.hasErrors() || response.data?.bonusActivate == null ->
            ApiErrors.handleGraphqlError(response, callback)
        else -> callback.onValue(response.data!!.bonusActivate!!.id)
    }
} catch (ex: ApolloException) {
    callback.onError(ex)
}

internal suspend fun tryBonusPromoCodeCoroutine(code: String, callback: Callback2<Boolean?>) =
    try {
        val response =
            AApp.apolloClient.mutation(PromoCode(code)).execute()
        when {
            // Success is reported only as true, and every other outcome goes to the error handler,
            // so this function never delivers false.
            response.hasErrors() || response.data == null -> ApiErrors.handleGraphqlError(response, callback)
            else -> callback.onValue(true)
        }
    } catch (ex: ApolloException) {
        callback.onError(ex)
    }

suspend fun loadTableGames(query: GameListQuery4, callback: RangeCallback, page: Int) {
    try {
        val response = AApp.getApolloClient().query(query).execute()
        val data = response.data?.gameListTable ?: throw ApolloException("Illegal server response")
        // page is passed where the other loaders pass offset. If fragments or gameFragment is
        // null, let skips the call and the callback is not invoked.
        data.fragments?.gameFragment?.let { ApiErrors.reportItems(it, page, callback) }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun loadSlotGames(query: GameListQuery2, callback: RangeCallback, page: Int) {
    try {
        val response = AApp.getApolloClient().query(query).execute()
        val data = response.data?.gameListSlots ?: throw ApolloException("Illegal server response")
        // This mirrors loadTableGames with gameListSlots and gameFragment3, including the case
        // where a null fragment leaves the callback uncalled.
        data.fragments?.gameFragment3?.let { ApiErrors.reportItems(it, page, callback) }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun userCheckPasswordResetToken(token: String, callback: Callback2<String>) {
    try {
        val response = AApp.getApolloClient().query(
            AuthPayload(token)
        ).execute()
        when {
            response.hasErrors() || response.data == null ->
                ApiErrors.handleGraphqlError(response, callback)
            else -> callback.onValue(token)
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun bonusStoreBuyProduct(id: Int, callback: Callback2<BonusProduct?>) {
    try {
        val response = AApp.getApolloClient().mutation(
            BonusStoreBuyProductMutation(id)
        ).execute()
        // Unlike several functions here, null data without errors is not treated as an error and
        // results in onValue(null).
        if (response.hasErrors()) {
            ApiErrors.handleGraphqlError(response, callback)
        } else {
            callback.onValue(response.data?.bonusStoreBuyProduct?.fragments?.bonusProductForPointsFragment?.toFragmentModel())
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}

suspend fun getNewsItemByUrl(url: String, callback: Callback2<CardNews?>) {
    try {
        val response = AApp.getApolloClient().query(NewsItemByUrlQuery(url)).execute()
        val data: CardNews?
        when {
            // A null newsItemByUrl goes to the error handler even when there are no errors. The
            // mapped value below can still be null if fragments or articleFragment is missing.
            response.hasErrors() || response.data?.newsItemByUrl == null ->
                ApiErrors.handleGraphqlError(response, callback)
            else -> {
                data = response
                    .data
                    ?.newsItemByUrl
                    ?.fragments
                    ?.articleFragment
                    ?.toSummaryItem()
                callback.onValue(data)
            }
        }
    } catch (e: ApolloException) {
        callback.onError(e)
    }
}
