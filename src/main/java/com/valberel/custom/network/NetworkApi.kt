/*
 * Wraps the app's GraphQL backend, reached through AApp.apolloClient, behind one companion object
 * whose methods return at once and report later. Request methods come in two shapes. Most create a
 * fresh CoroutineScope(Dispatchers.IO) for each call and launch a worker that answers through the
 * given callback. Those that take a scope launch in the caller's scope, so the caller sets the
 * dispatcher and decides when the work is cancelled. Several methods first turn UI values into
 * request inputs, mapping blanks, zeros and half-given sort settings to null so that
 * Optional.presentIfNotNull leaves those fields out. The observe methods instead return a
 * subscription Flow that starts only when it is collected.
 */
package com.valberel.custom.network

import com.valberel.custom.AApp
import com.valberel.custom.AutoLoginMutation
import com.valberel.custom.BannerData
import com.valberel.custom.ReCaptchaQuery
import com.valberel.custom.ConfigQuery
import com.valberel.custom.DialogData
import com.valberel.custom.EmailInput
import com.valberel.custom.EventData
import com.valberel.custom.GameListQuery2
import com.valberel.custom.GameListQuery4
import com.valberel.custom.GameListQuery5
import com.valberel.custom.IdInput
import com.valberel.custom.ItemData
import com.valberel.custom.LabelData
import com.valberel.custom.LoginMutation
import com.valberel.custom.LoyaltyStatusesQuery
import com.valberel.custom.NotificationQuery
import com.valberel.custom.PaginationInput2
import com.valberel.custom.Account
import com.valberel.custom.RegisterBonusesQuery
import com.valberel.custom.RegisterInput
import com.valberel.custom.SocialLoginInput
import com.valberel.custom.SubscribeBalanceSubscription
import com.valberel.custom.TournamentResultQuery
import com.valberel.custom.TournamentStatusInput
import com.valberel.custom.WofUserFreeSpinsUpdatedSubscription
import com.valberel.custom.data.AdjustTracking
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.fragment.GameDetailsFragment
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import app.list.Bonus2
import app.list.BonusProduct
import app.list.CardNews
import list.PrizeResult
import list.PrizeItem
import app.list.Game
import app.list.HallOfFamePlace
import app.list.HomeBlocks
import app.list.OrderDetail
import app.list.PointModel
import model.LoginResult
import list.SocialLoginResult
import app.list.SocialNetworks
import models.TabCounters
import app.lottery.LocalLottery
import lottery.LocalLotteryPage
import app.lottery.TicketInfo
import app.callbacks.CombinedCallback
import callbacks.PaymentUrlCallback
import app.callbacks.DeviceCallback
import app.callbacks.EntriesCallback
import app.callbacks.FetchListener
import app.callbacks.ItemsCallback
import callbacks.ListCallback
import app.callbacks.MessageCallback
import callbacks.MessagesCallback
import app.callbacks.NewsListener
import app.callbacks.PagedRangeCallback
import app.callbacks.ProfileCallback
import app.callbacks.RangeCallback
import app.callbacks.StringCallback
import callbacks.TransactionListCallback
import app.callbacks.TypedCallback
import app.callbacks.TypedListener
import callbacks.TransactionCallback
import app.form.FieldErrorsHolder
import app.graphql.schema.GameOrderField
import type.GameStatus
import type.Gender
import type.Language
import app.graphql.schema.PaymentUrlDirection
import app.graphql.schema.RequestType
import app.graphql.schema.SignupInput
import app.graphql.schema.SortInput
import app.graphql.schema.SortOrder
import type.TransactionOperation
import app.graphql.schema.TransactionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

/**
 * The class itself holds no state and no members; every entry point lives in the companion object
 * below.
 */
class NetworkApi {

    companion object requests {

        /**
         * This is the suspending worker behind restorePasswordByMail. It runs the mutation on the
         * calling coroutine and reports through one of three paths: the GraphQL error handler,
         * onValue with the returned flag, or onError with a thrown ApolloException.
         */
        suspend fun restorePasswordByMailContinuation(
            email: String,
            callback: TypedCallback<Boolean>
        ) {
            try {
                val response = AApp.apolloClient.mutation(EmailInput(email)).execute()
                // A GraphQL response can carry partial data together with errors, so either
                // condition sends it to ApiErrors.handleGraphqlError. The early return keeps
                // onValue from also firing.
                if (response.data == null || response.hasErrors()) {
                    ApiErrors.handleGraphqlError(response, callback)
                    return
                }

                // The safe call cannot short-circuit here, because data was checked for null just
                // above.
                callback.onValue(response.data?.restorePasswordByMail)
            } catch (e: ApolloException) {
                // Only ApolloException is caught, which includes Apollo's network and parse
                // failures from execute(). Any other throwable propagates out of this function.
                callback.onError(e)
            }
        }

        /**
         * This is the fire-and-forget shape most fetch methods share. A new IO scope is created
         * per call and its Job is not kept, so nothing cancels the request when the caller goes
         * away. The callback runs on an IO thread, so callers must switch threads themselves
         * before touching views.
         */
        fun fetchLotteries(offset: Int, loadAmount: Int, target: TypedCallback<LocalLotteryPage>) {
            CoroutineScope(Dispatchers.IO).launch {
                getLotteries(offset, loadAmount, target)
            }
        }

        @JvmStatic
        fun restorePasswordByMail(email: String, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                restorePasswordByMailContinuation(email, target)
            }
        }

        fun fetchLottery(isUserAuthorized: Boolean, id: Int, target: TypedCallback<LocalLottery?>) {
            CoroutineScope(Dispatchers.IO).launch {
                getLotteryCoroutine(id, isUserAuthorized, target)
            }
        }

        fun loginWithSocialToken(
            token: String,
            language: String,
            target: TypedCallback<SocialLoginResult>,
            scope: CoroutineScope
        ) {
            // Only EN and ZH pass through unchanged. Whatever else Language.fromCode returns for
            // the given code is replaced by RU before the input is built.
            var lang = Language.fromCode(language)
            if (lang != Language.EN && lang != Language.ZH)
                lang = Language.RU


            // The input is built on the calling thread, before anything is launched. It pairs the
            // token with GraphqlRequests.HOST and the reduced language.
            val loginRequest = SocialLoginInput(GraphqlRequests.HOST, token, lang)
            // This runs in the caller's scope, so the caller's dispatcher and cancellation apply
            // to the login instead of a fresh IO scope.
            scope.launch {
                socialLogin(loginRequest, target)
            }

        }

        fun fetchLotteryPrize(winnerId: Int, target: TypedCallback<Int?>) {
            CoroutineScope(Dispatchers.IO).launch {
                getLotteryPrizeCoroutine(winnerId, target)
            }
        }

        /**
         * This returns a cold Flow. The subscription is opened when a collector starts and closed
         * when collection stops, so each collector gets its own subscription. retrySubscription
         * can be applied to such a flow to reconnect after network errors.
         */
        @JvmStatic
        fun observeBalance(): Flow<ApolloResponse<SubscribeBalanceSubscription.Data>> {
            return AApp.apolloClient
                .subscription(SubscribeBalanceSubscription()).toFlow()
        }

        fun fetchLoyaltyStatuses(target: TypedCallback<List<LoyaltyStatusesQuery.LoyaltyStatus>>) {
            CoroutineScope(Dispatchers.IO).launch {
                LoyaltyStatusesContinuation(target)
            }
        }

        fun observeWheelFreeSpins(): Flow<ApolloResponse<WofUserFreeSpinsUpdatedSubscription.WofUserFreeSpinsUpdated>> {
            return AApp.apolloClient
                .subscription(WofUserFreeSpinsUpdatedSubscription()).toFlow()
        }

        fun fetchMessages(target: MessagesCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                getMessagesCoroutine(target)
            }
        }

        fun fetchNews(offset: Int, pLoadAmount: Int, target: NewsListener) {
            CoroutineScope(Dispatchers.IO).launch {
                getNewsCoroutine(offset, pLoadAmount, target)
            }
        }

        @JvmStatic
        fun observeLoyaltyPoints(): Flow<ApolloResponse<ItemData.Data>> {
            return AApp.apolloClient
                .subscription(ItemData()).toFlow()
        }

        @JvmStatic
        fun fetchNewsItem(newsUrl: String, target: TypedCallback<CardNews?>) {
            CoroutineScope(Dispatchers.IO).launch {
                getNewsItemByUrl(newsUrl, target)
            }
        }

        @JvmStatic
        fun observeLoyaltyPercent(): Flow<ApolloResponse<LabelData.Data>> {
            return AApp.apolloClient
                .subscription(LabelData()).toFlow()
        }

        fun fetchPage(path: String, target: TypedCallback<String>) {
            CoroutineScope(Dispatchers.IO).launch {
                GetPageCoroutine(path, target)
            }
        }

        @JvmStatic
        fun observeLoyaltyStatus(): Flow<ApolloResponse<DialogData.ViewerData>> {
            return AApp.apolloClient
                .subscription(DialogData()).toFlow()
        }

        @JvmStatic
        fun fetchPaymentUrl(direction: PaymentUrlDirection, refCode: String?, target: MessageCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                getPaymentUrlCoroutine(refCode, direction, target)
            }
        }

        @JvmStatic
        fun observeLoyaltyXOnPoints(): Flow<ApolloResponse<BannerData.ViewerLoyaltyQueryData>> {
            return AApp.apolloClient
                .subscription(BannerData()).toFlow()
        }

        @JvmStatic
        fun fetchProfile(target: CombinedCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                getProfileCoroutine(target)
            }
        }

        @JvmStatic
        fun observeMessages(): Flow<ApolloResponse<EventData.Data>> {
            return AApp.apolloClient
                .subscription(EventData()).toFlow()
        }

        @JvmStatic
        fun fetchCaptcha(
            captchaForm: RequestType,
            target: TypedCallback<ReCaptchaQuery.CaptchaResult?>,
            scope: CoroutineScope
        ) {
            scope.launch {
                // This worker is an object: it is built with the form and target, and its run()
                // does the request inside the caller's scope.
                ReCaptchaCoroutine(captchaForm, target).run()
            }
        }

        @JvmStatic
        fun fetchRegisterBonuses(target: ListCallback<RegisterBonusesQuery.PopupChoice>, scope: CoroutineScope) {
            scope.launch {
                RegisterBonusesCoroutine(target).run()
            }
        }

        fun fetchRetryPaymentUrl(transactionId: Int, refCode: String, target: PaymentUrlCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                getRetryPaymentUrlCoroutine(transactionId, refCode, target)
            }
        }

        @JvmStatic
        fun observeRealTimeNotifications(): Flow<ApolloResponse<NotificationQuery.ViewerNotificationData>> {
            return AApp.apolloClient
                .subscription(NotificationQuery()).toFlow()
        }

        fun fetchSlides(target: EntriesCallback, scope: CoroutineScope) {
            scope.launch {
                getSlidesCoroutine(target)
            }
        }

        @JvmStatic
        fun observeTournamentResult(tournamentId: String): Flow<ApolloResponse<TournamentResultQuery.TournamentResultQueryData>> {
            return AApp.apolloClient
                .subscription(TournamentResultQuery(tournamentId)).toFlow()
        }

        fun fetchSocialNetworks(target: TypedCallback<SocialNetworks>) {
            CoroutineScope(Dispatchers.IO).launch {
                // The loader is invoked as a function and given the launched coroutine's own
                // scope. Any coroutine it launches on that scope therefore becomes a child of this
                // IO coroutine.
                SocialNetworksLoader(target)(this)
            }
        }

        fun fetchSupportConfig(target: TypedCallback<ConfigQuery.WidgetConfig>) {
            CoroutineScope(Dispatchers.IO).launch {
                SupportConfigLoader(target)(this)
            }
        }

        fun redeemPromoCode(promoCode: String, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                tryBonusPromoCodeCoroutine(promoCode, target)
            }
        }

        /**
         * Unlike the callback methods, this one suspends. The caller awaits a phone string that
         * may be null. The fetch runs on Dispatchers.IO, and withContext resumes the caller in its
         * own context afterwards.
         */
        suspend fun loadSupportPhone(): String? {
            return withContext(Dispatchers.IO) {
                fetchSupportPhone()
            }
        }

        fun subscribePush(
            pushSubscriptionData: String,
            target: TypedCallback<Boolean>,
            scope: CoroutineScope
        ) {
            scope.launch {
                UpdateMobileAppSubscriptionContinuation(pushSubscriptionData, target)
            }
        }

        @JvmStatic
        fun changePassword(oldPassword: String, newPassword: String, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                UserChangePasswordContinuation(oldPassword, newPassword, target)
            }
        }

        fun fetchTransaction(transactionId: Int, target: TransactionCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                transactionCoroutine(transactionId, target)
            }
        }

        @JvmStatic
        fun updateProfile(pUserName: String?, pPhone: String?, pGender: Gender?, pBirthday: String?, pGCaptchaResponse: String?, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                userChangeProfileCoroutine(pUserName, pPhone, pGender, pBirthday, pGCaptchaResponse, target)
            }
        }

        fun fetchTransactionHistory(
            operations: List<TransactionOperation>?,
            statuses: List<TransactionStatus>?,
            dateFrom: String?,
            dateTo: String?,
            target: TransactionListCallback
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                transactionsCoroutine(dateFrom, dateTo, operations, statuses, target)
            }

        }

        @JvmStatic
        fun checkPasswordResetToken(token: String, target: TypedCallback<String>) {
            CoroutineScope(Dispatchers.IO).launch {
                userCheckPasswordResetToken(token, target)
            }
        }

        fun fetchUnvisitedCounts(target: TypedCallback<TabCounters>) {
            CoroutineScope(Dispatchers.IO).launch {
                getUnvisitedCount(target)
            }
        }

        fun initWheel(wheelId: Int, currencyCode: String, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                WheelInitCoroutine(wheelId, currencyCode, target)
            }
        }

        fun fetchWheel(currencyCode: String, denomination: Int, target: TypedCallback<PrizeResult>) {
            CoroutineScope(Dispatchers.IO).launch {
                getWheel(currencyCode, denomination, target)
            }
        }

        fun spinWheel(wheelId: Int, target: TypedCallback<PrizeItem?>) {
            CoroutineScope(Dispatchers.IO).launch {
                WheelSpinCoroutine(wheelId, target)
            }
        }

        fun fetchWheelRules(textId: String, target: TypedCallback<String?>) {
            CoroutineScope(Dispatchers.IO).launch {
                GetWheelRulesAction(textId, target)()
            }
        }

        fun checkGameFreeSpins(gameUrl: String?, target: TypedCallback<Boolean?>, scope: CoroutineScope) {
            // gameUrl may be null and is handed to the action unchecked; the caller's scope owns
            // the work.
            scope.launch {
                HasGameFreeSpinsAction(gameUrl, target)()
            }
        }

        fun fetchHello(target: TypedCallback<String?>) {
            CoroutineScope(Dispatchers.IO).launch {
                HelloCoroutine(target)
            }
        }

        @JvmStatic
        fun joinTournament(tournamentId: Int, target: TypedCallback<OrderDetail?>, scope: CoroutineScope) {
            scope.launch {
                JoinTournamentCoroutine(tournamentId, target)
            }
        }

        @JvmStatic
        fun addFavouriteGame(gameId: Int, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                addGameToFavourites(gameId, target)
            }
        }

        fun loadFavouriteGamesPage(
            gameOrderField: GameOrderField?,
            orderDirection: SortOrder?,
            loadAmount: Int,
            offset: Int,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {
            // A sort is built only when both field and direction are given. For example, a field
            // with a null direction gives sort = null, and the favourites worker gets no ordering.
            // Unlike the page loaders below, the result is passed on as a plain nullable
            // SortInput, not wrapped in Optional.
            val sort = if (gameOrderField != null && orderDirection != null) {
                SortInput(gameOrderField, orderDirection)
            } else {
                null
            }

            scope.launch {
                loadFavouriteGames(offset, loadAmount, sort, loadTarget)
            }
        }

        fun loginWithToken(
            loginToken: String,
            refCode: String?,
            adjustId: String?,
            target: TypedCallback<AutoLoginMutation.LoginResult?>,
            scope: CoroutineScope
        ) {
            // A null or blank refCode, for example "   ", is sent as null. adjustId is passed on
            // unchanged, whereas loginByEmail and registerAccount run it through
            // AdjustTracking.resolve first.
            val value = if (refCode.isNullOrBlank()) null else refCode
            scope.launch {
                autoLogin(
                    loginToken,
                    value,
                    adjustId,
                    target
                )
            }
        }

        fun loadGamesByName(
            name: String,
            loadAmount: Int,
            offset: Int,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {
            // GameSearchViewModel.loadGamesByName calls this. No input shaping happens here, so
            // name, loadAmount and offset reach the worker exactly as given.
            scope.launch {
                loadGamesByNameCoroutine(name, loadAmount, offset, loadTarget)
            }
        }

        @JvmStatic
        fun activateBonus(bonusId: String, pPromoCode: String?, target: TypedCallback<Int?>) {
            CoroutineScope(Dispatchers.IO).launch {
                bonusActivateCoroutine(pPromoCode, bonusId, target)
            }
        }

        fun loadGamesByType(
            typeSlug: String,
            limit: Int,
            offset: Int,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {
            scope.launch {
                loadGamesByTypeCoroutine(typeSlug, limit, offset, loadTarget)
            }
        }

        @JvmStatic
        fun activateBonusWithHash(bonusId: String, userId: String, hash: String, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                BonusActivateWithHashContinuation(bonusId, hash, userId, target)
            }
        }

        fun loadNewGamesPage(
            loadAmount: Int,
            offset: Int,
            gameOrderField: GameOrderField?,
            orderDirection: SortOrder?,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {

            // A loadAmount of 0 or less becomes a null limit for GameListQuery5; a loadAmount of
            // 20 stays 20.
            val limitValue = if (loadAmount > 0) loadAmount else null
            // Same rule as loadFavouriteGamesPage: both field and direction must be non-null, or no
            // sort is sent.
            val sort = if (gameOrderField != null && orderDirection != null) {
                SortInput(
                    gameOrderField, orderDirection
                )
            } else {
                null
            }
            // presentIfNotNull turns a null sort into Optional.Absent, so the sort field is left
            // out of the request rather than sent as null. The offset goes into the query and is
            // also passed on its own to the worker.
            val query = GameListQuery5(
                limitValue, offset, Optional.presentIfNotNull(sort)
            )
            scope.launch {
                LoadNewGamesContinuation(
                    query, loadTarget, offset
                )
            }
        }

        @JvmStatic
        fun cancelBonus(bonusId: String, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                BonusDeactivateContinuation(bonusId, target)
            }
        }

        /**
         * GameSearchViewModel.loadPopularGames calls this with offset 0 and both sort arguments
         * null, so its PaginationInput2 carries offset 0 and an Absent sort.
         */
        fun loadPopularGamesPage(
            loadAmount: Int,
            offset: Int,
            gameOrderField: GameOrderField?,
            orderDirection: SortOrder?,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {

            val limitValue = if (loadAmount > 0) loadAmount else null
            val sort = if (gameOrderField != null && orderDirection != null) {
                SortInput(
                    gameOrderField, orderDirection
                )
            } else {
                null
            }
            val query = PaginationInput2(
                limitValue!!, offset, Optional.presentIfNotNull(sort)
            )
            scope.launch {
                loadPopularGamesCoroutine(
                    query, offset, loadTarget
                )
            }
        }

        @JvmStatic
        fun receiveBonusWithHash(bonusId: String, userId: String, hash: String, target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                bonusReceiveWithHashCoroutine(bonusId, userId, hash, target)
            }
        }

        /**
         * This uses the same limit, sort and offset shaping as loadPopularGamesPage, with
         * GameListQuery2 as the query type. The worker takes the query, then the target, then the
         * offset.
         */
        fun loadSlotGamesPage(
            loadAmount: Int,
            offset: Int,
            gameOrderField: GameOrderField?,
            orderDirection: SortOrder?,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {
            val limitValue = if (loadAmount > 0) loadAmount else null
            val sort = if (gameOrderField != null && orderDirection != null) {
                SortInput(
                    gameOrderField, orderDirection
                )
            } else {
                null
            }
            val query = GameListQuery2(
                limitValue!!, offset, Optional.presentIfNotNull(sort)
            )
            scope.launch {
                loadSlotGames(
                    query, loadTarget, offset
                )
            }
        }

        fun buyBonusStoreProduct(productId: Int, target: TypedCallback<BonusProduct?>) {
            CoroutineScope(Dispatchers.IO).launch {
                bonusStoreBuyProduct(productId, target)
            }
        }

        /**
         * This is the same shaping again, with GameListQuery4 as the query type.
         */
        fun loadTableGamesPage(
            loadAmount: Int,
            offset: Int,
            gameOrderField: GameOrderField?,
            orderDirection: SortOrder?,
            loadTarget: RangeCallback,
            scope: CoroutineScope
        ) {

            val limitValue = if (loadAmount > 0) loadAmount else null
            val sort = if (gameOrderField != null && orderDirection != null) {
                SortInput(
                    gameOrderField,
                    orderDirection
                )
            } else {
                null
            }
            val query = GameListQuery4(
                limitValue!!,
                offset,
                Optional.presentIfNotNull(sort)
            )
            scope.launch {
                loadTableGames(
                    query,
                    loadTarget,
                    offset
                )
            }
        }

        fun buyLotteryTickets(lotteryId: Int, ticketsCount: Int, target: TypedCallback<List<TicketInfo>?>) {
            CoroutineScope(Dispatchers.IO).launch {
                BuyLotteryTicketsCoroutine(lotteryId, ticketsCount, target)
            }
        }

        @JvmStatic
        fun loadTournamentById(id: Int, target: TypedCallback<OrderDetail?>, scope: CoroutineScope) {
            // The raw id is wrapped in IdInput here, so the worker receives a ready-made input
            // object.
            val idInput = IdInput(
                id
            )
            scope.launch {
                LoadTournamentByIdCoroutine(idInput, target)
            }
        }

        fun buyLotteryTicketsPackage(lotteryId: Int, ticketsCount: Int, target: TypedCallback<List<TicketInfo>?>) {
            CoroutineScope(Dispatchers.IO).launch {
                BuyLotteryTicketsPackageCoroutine(lotteryId, ticketsCount, target)
            }
        }

        @JvmStatic
        fun loadTournamentsByStatus(
            status: List<GameStatus>?,
            offset: Int,
            loadAmount: Int,
            loadTarget: PagedRangeCallback,
            scope: CoroutineScope
        ) {
            // Both paging values treat 0 or less as not given. For example, offset 0 with
            // loadAmount 20 produces an input whose offset is Absent and whose limit is
            // Present(20). The worker still receives the raw offset 0 as its own argument.
            val limitValue = if (loadAmount > 0) loadAmount else null
            val offsetValue = if (offset > 0) offset else null
            val input = TournamentStatusInput(
                status!!,
                Optional.presentIfNotNull(offsetValue),
                Optional.presentIfNotNull(limitValue)
            )
            scope.launch {
                tournamentsByStatusCoroutine(
                    input,
                    loadTarget,
                    offset
                )
            }
        }

        fun cancelPayout(paymentId: Int, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                cancelPayoutCoroutine(paymentId, target)
            }
        }

        fun loginByEmail(
            email: String,
            password: String,
            gCaptchaResponse: String,
            adjustId: String?,
            pushSubscriptionData: String?,
            target: TypedCallback<LoginResult>,
            scope: CoroutineScope
        ) {
            val deviceId = GraphqlRequests.DEVICE_ID
            // A blank captcha token, meaning empty or whitespace only, is treated as no token:
            // gCaptcha becomes null and that field is left out of the mutation.
            val gCaptcha = if (gCaptchaResponse.isBlank()) null else gCaptchaResponse
            // Email and password are always sent. Captcha, device id, the resolved Adjust id and
            // push data each go through presentIfNotNull, so any of them that is null is omitted.
            // The email is also handed to the worker on its own.
            val request = LoginMutation(
                email,
                password,
                Optional.presentIfNotNull(gCaptcha),
                Optional.presentIfNotNull(deviceId),
                Optional.presentIfNotNull(AdjustTracking.resolve(adjustId)),
                Optional.presentIfNotNull(pushSubscriptionData)
            )
            scope.launch {
                loginCoroutine(request, target, email)
            }
        }

        fun checkPassword(password: String, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                CheckPasswordCoroutine(password, target).run()
            }
        }

        @JvmStatic
        fun confirmEmail(confirmationCode: String, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                ConfirmEmailCoroutine(confirmationCode, target).run()
            }
        }

        fun exchangePoints(points: Int, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                LoyaltyPointsExchangeCoroutine(points, target).run()
            }
        }

        fun deleteMessages(ids: ArrayList<String>, target: TypedCallback<Boolean?>) {
            // The same ArrayList object is handed to the worker. Changes the caller makes to it
            // before the worker reads it are therefore seen by the worker.
            CoroutineScope(Dispatchers.IO).launch {
                deleteSeveralMessagesCoroutine(ids, target)
            }
        }

        @JvmStatic
        fun makeRebill(sum: Int, target: TypedCallback<String?>) {
            CoroutineScope(Dispatchers.IO).launch {
                makeRebillCoroutine(sum, target)
            }
        }

        fun fetchBonusRefund(target: TypedCallback<PointModel?>) {
            CoroutineScope(Dispatchers.IO).launch {
                getBonusRefundCoroutine(target)
            }
        }

        fun logoutUser(target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                LogoutCoroutine(target).run()
            }
        }

        fun fetchBonusStoreProducts(target: TypedCallback<List<BonusProduct>>) {
            CoroutineScope(Dispatchers.IO).launch {
                BonusStoreProductsLoader(target)(this)
            }
        }

        fun markLotteriesVisited(target: TypedCallback<Boolean>) {
            CoroutineScope(Dispatchers.IO).launch {
                LotteriesVisitedMarker(target)(this)
            }
        }

        @JvmStatic
        fun fetchBonuses(target: TypedCallback<Bonus2>) {
            CoroutineScope(Dispatchers.IO).launch {
                BonusesLoader(target)(this)
            }
        }

        fun markBonusesVisited(target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                markBonusesVisitedCoroutine(target)
            }
        }

        @JvmStatic
        fun loadDrawerBanner(target: ItemsCallback, scope: CoroutineScope) {
            scope.launch {
                fetchDrawerBanner(target)
            }
        }

        fun loadDemoGameUrl(shortUrl: String, target: TypedCallback<String?>, scope: CoroutineScope) {
            scope.launch {
                fetchDemoGameUrl(shortUrl, target)
            }
        }

        fun fetchLoyaltyPoints(target: TypedCallback<Account.Viewer?>) {
            CoroutineScope(Dispatchers.IO).launch {
                fetchExchangePoints(target)
            }
        }

        fun loadGameUrl(
            shortUrl: String,
            refCode: String?,
            target: TypedCallback<String>,
            scope: CoroutineScope
        ) {
            scope.launch {
                fetchGameUrl(refCode, shortUrl, target)
            }
        }

        @JvmStatic
        fun fetchFastClickPaymentSystem(target: DeviceCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                fastClickPaymentSystemCoroutine(target)
            }
        }

        /**
         * This flattens a response into the three values FetchListener.fetch takes: the message
         * and code read through ApiErrors, and field errors parsed from response.errors. It makes
         * no check of its own on whether the response actually has errors.
         */
        fun deliverResponse(response: ApolloResponse<*>, target: FetchListener) {
            target.fetch(
                ApiErrors.getErrorMessage(response),
                ApiErrors.getErrorCode(response),
                FieldErrorsHolder.parse(response.errors),
            )
        }

        @JvmStatic
        fun fetchFastPaymentUrl(sum: Int, refCode: String?, target: StringCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                fastPaymentUrlCoroutine(refCode, sum, target)
            }
        }

        fun fetchFreeSpins(target: TypedCallback<Int>) {
            CoroutineScope(Dispatchers.IO).launch {
                getFreeSpins(target)
            }
        }

        fun readAllMessages(target: TypedCallback<Int?>) {
            CoroutineScope(Dispatchers.IO).launch {
                readAllMessagesCoroutine(target)
            }
        }

        fun readMessages(ids: ArrayList<String>, target: TypedCallback<Int>) {
            CoroutineScope(Dispatchers.IO).launch {
                readSeveralMessages(ids, target)
            }
        }

        @JvmStatic
        fun fetchGameById(gameId: Int, target: TypedCallback<Game>, scope: CoroutineScope) {
            scope.launch {
                getGameById(gameId, target)
            }
        }

        fun registerAccount(
            email: String,
            password: String,
            language: String,
            registrationBonusId: Int,
            gCaptchaResponse: String?,
            adjustId: String?,
            pushSubscriptionData: String?,
            target: TypedCallback<LoginResult>,
            scope: CoroutineScope
        ) {
            // The device id is the same GraphqlRequests.DEVICE_ID that loginByEmail sends.
            val deviceId = GraphqlRequests.DEVICE_ID
            // Same language rule as loginWithSocialToken: only EN and ZH are kept, and everything else
            // becomes RU.
            var lang = Language.fromCode(language)
            if (lang != Language.EN && lang != Language.ZH)
                lang = Language.RU
            // A null or blank captcha token becomes null, which leaves that field out of the
            // request.
            val gCaptcha=if (gCaptchaResponse.isNullOrBlank()) null else gCaptchaResponse
            // Both -1 and 0 mean no registration bonus. With 0 or -1 the bonus field is Absent,
            // while 7 is sent as Present(7).
            val bonus=if (registrationBonusId == -1 || registrationBonusId == 0) null else registrationBonusId
            // Only the Adjust and push fields of SignupInput can carry values here; the other
            // three positions are always Optional.Absent. options itself is never null, so
            // presentIfNotNull always sends it as Present.
            val options =
                SignupInput(
                    Optional.Absent,
                    Optional.presentIfNotNull(AdjustTracking.resolve(adjustId)),
                    Optional.Absent,
                    Optional.Absent,
                    Optional.presentIfNotNull(pushSubscriptionData)
                )
            // By this point lang has already been reduced to EN, ZH or RU.
            val request = RegisterInput(
                email,
                password,
                lang,
                Optional.presentIfNotNull(gCaptcha),
                Optional.presentIfNotNull(deviceId),
                Optional.presentIfNotNull(bonus),
                Optional.presentIfNotNull(options)
            )

            scope.launch {
                register(request, target, email)
            }
        }

        @JvmStatic
        fun fetchGameByUrl(
            gameUrl: String?,
            target: TypedCallback<GameDetailsFragment?>,
            scope: CoroutineScope
        ) {
            scope.launch {
                GetGameByUrlAction(gameUrl, target)()
            }
        }

        @JvmStatic
        fun removeFavouriteGame(gameId: Int, target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                RemoveGameFromFavouritesAction(gameId, target)()
            }
        }

        fun fetchHallOfFame(
            year: Int,
            month: Int,
            itemsLimit: Int,
            target: TypedListener<List<HallOfFamePlace>?>
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                GetHallOfFameAction(year, month, itemsLimit, target)()
            }
        }

        @JvmStatic
        fun resetBonusBalance(target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                ResetBonusBalanceCoroutine(target)
            }
        }

        fun fetchHomeAdditionalBlocks(target: TypedCallback<HomeBlocks>) {
            CoroutineScope(Dispatchers.IO).launch {
                HomeAdditionalBlocksCoroutine(target)
            }
        }

        fun requestEmailConfirmation(target: TypedCallback<Boolean?>) {
            CoroutineScope(Dispatchers.IO).launch {
                RequestEmailConfirmationAction(target)()
            }
        }

        @JvmStatic
        fun fetchInitialViewerData(target: ProfileCallback) {
            CoroutineScope(Dispatchers.IO).launch {
                InitialViewerDataCoroutine(target)
            }
        }

        /**
         * refCode and affData are passed through as given. Unlike loginWithToken, blank values are
         * not turned into null here.
         */
        fun resetPassword(resetToken: String, newPassword: String, refCode: String?, affData: String?, target: TypedCallback<String?>) {
            CoroutineScope(Dispatchers.IO).launch {
                ResetUserPasswordByTokenCoroutine(resetToken, newPassword, refCode, affData, target)
            }
        }
    }
}
