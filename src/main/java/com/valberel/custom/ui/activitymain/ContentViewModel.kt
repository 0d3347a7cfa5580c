/*
 * Holds the main screen's data as LiveData fields that the screen observes, and fills them from
 * NetworkApi calls. The live updates run under one parent job started by refresh, with one child
 * coroutine per subscription, so cancelling that job stops all of them at once. The countdown and
 * the Cloudflare watch are separate jobs, each kept in its own field so a new start can cancel or
 * skip the old one. One-shot requests report through into, which wraps each outcome in a Resource,
 * or through visited, which zeroes a counter. List loads post plain lists and drop their errors.
 */
package com.valberel.custom.ui.activitymain

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.ItemsCallback
import app.callbacks.NewsListener
import app.callbacks.PagedRangeCallback
import app.callbacks.RangeCallback
import app.callbacks.TypedCallback
import app.form.FieldErrorsHolder
import app.list.ApiError
import app.list.CardNews
import app.list.BonusProduct
import app.list.Bonus2
import app.list.Game
import app.list.LoginStatus
import app.list.OrderDetail
import app.list.PointModel
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import com.valberel.custom.AApp
import com.valberel.custom.BannerData
import com.valberel.custom.DialogData
import com.valberel.custom.EventData
import com.valberel.custom.ItemData
import com.valberel.custom.LabelData
import com.valberel.custom.LoyaltyStatusesQuery
import com.valberel.custom.NotificationQuery
import com.valberel.custom.SubscribeBalanceSubscription
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.Resource
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.data.repositories.SupportPhoneRepository
import com.valberel.custom.fragment.GameDetailsFragment
import com.valberel.custom.network.NetworkApi
import com.valberel.custom.network.TournamentsVisitedMarker
import com.valberel.custom.network.retrySubscription
import com.valberel.custom.tools.DateTools
import com.valberel.custom.tools.EventQueue
import com.valberel.custom.tools.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.SupportPhone
import models.PointsToEndState
import models.TabCounters
import type.GameStatus
import list.SocialLoginResult
import lottery.LocalLotteryPage
import java.util.Date

/**
 * The main screen's content: the player's live updates (balance, points, loyalty, x-on-points,
 * messages and system messages, subscribed while a player is signed in), the drawer's counters,
 * support phone and bonus refund, the lists loaded at start, a tournament or game by id or URL,
 * the social sign-in and the watch on a Cloudflare challenge.
 */
class ContentViewModel : ViewModel() {
    val balance = MutableLiveData<SubscribeBalanceSubscription.Data>()
    val points = MutableLiveData<ItemData.Data>()
    val loyaltyPercent = MutableLiveData<LabelData.Data>()
    val loyaltyStatus = MutableLiveData<DialogData.ViewerData>()
    val xOnPoints = MutableLiveData<BannerData.ViewerLoyaltyQueryData>()
    val systemMessage = EventQueue<NotificationQuery.ViewerNotificationData>()
    val newMessage = EventQueue<EventData.Data>()
    /**
     * Each Resource field carries success data, a server error or an exception, as built by into.
     */
    val tabCounters = MutableLiveData<Resource<TabCounters, ApiError, ApolloException>>()
    val promotionsCounter = MutableLiveData<Int>()
    val tournamentsCounter = MutableLiveData<Int>()
    val lotteriesCounter = MutableLiveData<Int>()
    val supportPhone = MutableLiveData<SupportPhone>()
    val pointsToEnd = MutableLiveData<PointsToEndState>()
    val refundInfo = MutableLiveData<Resource<PointModel?, ApiError, ApolloException>>()
    val refundResult = SingleLiveEvent<Resource<Boolean?, ApiError, ApolloException>>()
    val tournament = SingleLiveEvent<Resource<OrderDetail?, ApiError, ApolloException>>()
    val socialLoginResult = SingleLiveEvent<Resource<SocialLoginResult, ApiError, ApolloException>>()
    val cloudflareCleared = SingleLiveEvent<Boolean>()

    val bonuses = MutableLiveData<Resource<Bonus2, ApiError, ApolloException>>()
    val gameList = MutableLiveData<List<Game>>()
    val lotteries = MutableLiveData<Resource<LocalLotteryPage, ApiError, ApolloException>>()
    val loyaltyStatuses = MutableLiveData<Resource<List<LoyaltyStatusesQuery.LoyaltyStatus>, ApiError, ApolloException>>()
    val news = MutableLiveData<List<CardNews>>()
    val rules = MutableLiveData<Resource<String, ApiError, ApolloException>>()
    val rulesList = MutableLiveData<Resource<String, ApiError, ApolloException>>()
    val shop = MutableLiveData<Resource<List<BonusProduct>, ApiError, ApolloException>>()
    val tournaments = MutableLiveData<List<OrderDetail>>()

    /**
     * The job that owns every live-update subscription. It is replaced on each refresh and
     * cancelled on logout or when the user is not signed in.
     */
    private var updates: Job? = null
    private var pointsCountdown: Job? = null
    private var cloudflareWatch: Job? = null

    /** Subscribes the live updates anew; the socket carries the session, so this follows each sign-in. */
    fun refresh() {
        // Cancelling comes first, so a second call never runs two sets of subscriptions. Because
        // the early return comes after it, the updates also stop once the user is no longer a
        // player.
        updates?.cancel()
        if (SecurePrefs.getInstance().userStatus != LoginStatus.LoginState.PLAYER) return
        updates = viewModelScope.launch {
            // Each collect launches its own child coroutine, so the seven run side by side rather
            // than one after another, and all of them end with this job.
            collect(NetworkApi.observeBalance(), balance)
            collect(NetworkApi.observeLoyaltyPoints(), points)
            collect(NetworkApi.observeLoyaltyPercent(), loyaltyPercent)
            collect(NetworkApi.observeLoyaltyStatus(), loyaltyStatus)
            collect(NetworkApi.observeLoyaltyXOnPoints(), xOnPoints)
            collect(NetworkApi.observeRealTimeNotifications(), systemMessage)
            collect(NetworkApi.observeMessages(), newMessage)
        }
    }

    /**
     * Runs inside the updates scope. retrySubscription applies first, and the empty catch ends the
     * flow quietly on a lasting error instead of failing the whole job. A response without data is
     * skipped, so the field keeps its last value.
     */
    private fun <D : Operation.Data> CoroutineScope.collect(updates: Flow<ApolloResponse<D>>, target: MutableLiveData<D>) = launch {
        // Uses value rather than postValue; value needs the main thread, which is where
        // viewModelScope runs.
        updates.retrySubscription().catch { }.collect { response -> response.data?.let { target.value = it } }
    }

    fun onNotLogged() {
        updates?.cancel()
    }

    /** Ends the socket of the session that ended. */
    fun onLogout() {
        // After the subscriptions are cancelled, the socket is closed only when the transport is a
        // WebSocketNetworkTransport. With any other transport the cast gives null and nothing is
        // closed.
        updates?.cancel()
        (AApp.apolloClient.subscriptionNetworkTransport as? WebSocketNetworkTransport)?.closeConnection(Exception("logout"))
    }

    /** The queue hands each message on once, so a shown one needs nothing more. */
    fun onSystemMessageShown() = Unit

    /**
     * Loads only the bonus refund, posting it into refundInfo as a Resource.
     */
    fun reloadMainData() = NetworkApi.fetchBonusRefund(into(refundInfo))

    fun loadTabCounters() = NetworkApi.fetchUnvisitedCounts(into(tabCounters))

    /** Posts null when the phone could not be loaded, which clears the label. */
    fun loadSupportPhone() {
        // getSupportPhone suspends inside viewModelScope, and its result is assigned on the main
        // thread.
        viewModelScope.launch { supportPhone.value = SupportPhoneRepository.getSupportPhone().takeIf { it.phone != null } }
    }

    fun refundBonus() = NetworkApi.resetBonusBalance(into(refundResult))

    fun loadTournament(id: Int) = NetworkApi.loadTournamentById(id, into(tournament), viewModelScope)

    fun authenticateWithSocialToken(token: String, language: String) =
        NetworkApi.loginWithSocialToken(token, language, into(socialLoginResult), viewModelScope)

    /**
     * The game result goes straight to the caller's callback, not through a LiveData field.
     */
    fun loadGameInfo(gameUrl: String, target: TypedCallback<GameDetailsFragment?>) = NetworkApi.fetchGameByUrl(gameUrl, target, viewModelScope)

    fun loadDrawerBanners(target: ItemsCallback) = NetworkApi.loadDrawerBanner(target, viewModelScope)

    /**
     * Promotions and lotteries are marked through NetworkApi directly; tournaments go through
     * TournamentsVisitedMarker below.
     */
    fun resetPromotionsCounter() = NetworkApi.markBonusesVisited(visited(promotionsCounter))

    fun resetLotteriesCounter() = NetworkApi.markLotteriesVisited(visited(lotteriesCounter))

    fun resetTournamentsCounter() {
        // Runs on the IO dispatcher. The visited callback posts its value, so it works from that
        // thread.
        viewModelScope.launch(Dispatchers.IO) { TournamentsVisitedMarker(visited(tournamentsCounter))(this) }
    }

    /** Counts down to the end of the x-on-points offer, once a second. */
    fun setXOnPointsEndDate(end: Date) {
        // A new end date replaces any running countdown, so two loops never write pointsToEnd.
        pointsCountdown?.cancel()
        pointsCountdown = viewModelScope.launch {
            // Example: an end 90 s away first posts the text for 90000 ms, then about 89000 a
            // second later, and so on. Once the end has passed, the finished state is posted with
            // no text; an end already past posts it at once.
            while (end.time > System.currentTimeMillis()) {
                pointsToEnd.value = PointsToEndState(false, DateTools.formatDuration(end.time - System.currentTimeMillis()))
                delay(1000)
            }
            pointsToEnd.value = PointsToEndState(true, null)
        }
    }

    /** Waits for the clearance cookie while the challenge page runs. */
    fun onCloudflareChallenge() {
        // If a watch is already running it is kept, so repeated challenge calls start only one
        // poll.
        if (cloudflareWatch?.isActive == true) return
        cloudflareWatch = viewModelScope.launch {
            // Polls once a second. No cookies at all gives null, which counts as not cleared. The
            // loop ends only when the cookie appears or the view model is cleared.
            while (CookieManager.getInstance().getCookie(GraphqlRequests.BASE_URL)?.contains("cf_clearance") != true) delay(1000)
            cloudflareCleared.value = true
        }
    }

    fun loadBonuses() = NetworkApi.fetchBonuses(into(bonuses))

    fun loadLotteries() = NetworkApi.fetchLotteries(0, LIST_SIZE, into(lotteries))

    fun loadLoyaltyData() = NetworkApi.fetchLoyaltyStatuses(into(loyaltyStatuses))

    fun loadRules() = NetworkApi.fetchPage(RULES_PAGE, into(rules))

    fun loadRulesList() = NetworkApi.fetchPage(LOYALTY_RULES_PAGE, into(rulesList))

    fun loadShop() = NetworkApi.fetchBonusStoreProducts(into(shop))

    /**
     * Errors are dropped, so gameList keeps its last value; postValue lets the callback run on any
     * thread.
     */
    fun loadGameList() = NetworkApi.loadPopularGamesPage(LIST_SIZE, 0, null, null, object : RangeCallback {
        override fun onRangeLoaded(gameList: List<Game>, offset: Int, length: Int) = this@ContentViewModel.gameList.postValue(gameList)
        override fun onError(error: ApolloException) = Unit
    }, viewModelScope)

    /**
     * Server errors and exceptions are both ignored; only a loaded range changes news.
     */
    fun loadNews() = NetworkApi.fetchNews(0, LIST_SIZE, object : NewsListener {
        override fun onRangeLoaded(items: List<CardNews>, total: Int, limit: Int) = news.postValue(items)
        override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) = Unit
        override fun onError(error: ApolloException) = Unit
    })

    /**
     * Only tournaments with status IN_PROCESS are requested.
     */
    fun loadTournaments() = NetworkApi.loadTournamentsByStatus(listOf(GameStatus.IN_PROCESS), 0, LIST_SIZE, object : PagedRangeCallback {
        override fun onRangeLoaded(orders: List<OrderDetail>, offset: Int, length: Int) = tournaments.postValue(orders)
        override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) = Unit
        override fun onError(error: ApolloException) = Unit
    }, viewModelScope)

    /**
     * Zeroes the counter only on a true result. False, null, server errors and exceptions all
     * leave the badge as it was.
     */
    private fun <T : Boolean?> visited(counter: MutableLiveData<Int>) = object : TypedCallback<T> {
        override fun onValue(value: T?) {
            if (value == true) counter.postValue(0)
        }

        override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) = Unit
        override fun onError(error: ApolloException) = Unit
    }

    /** A callback that posts each outcome into [target] as a Resource. */
    private fun <T> into(target: MutableLiveData<Resource<T, ApiError, ApolloException>>) = object : TypedCallback<T> {
        override fun onValue(value: T?) = target.postValue(Resource.success(value))
        // Packs the server error's type, value and field errors into one ApiError.
        override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) = target.postValue(Resource.error(ApiError(type, value, error)))
        override fun onError(error: ApolloException) = target.postValue(Resource.failure(error))
    }

    private companion object {
        /**
         * The size used for every list load here: lotteries, games, news and tournaments.
         */
        const val LIST_SIZE = 12
        /**
         * Page names passed to fetchPage for the two rules screens.
         */
        const val RULES_PAGE = "rules"
        const val LOYALTY_RULES_PAGE = "loyalty-rules"
    }
}
