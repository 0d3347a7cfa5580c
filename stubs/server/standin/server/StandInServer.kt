// Stands in for the app's server (a game's GraphQL server): okhttp's MockWebServer on 127.0.0.1 answering the app's operations from the in-memory State.
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.URLDecoder
import java.time.YearMonth
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer
import javax.imageio.ImageIO
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import standin.server.State.Companion.money

/**
 * The stand-in for the app's GraphQL server. [start] returns its address, which the system property
 * app.server points the app at; [get] reaches it: [state] reads the state, [change] changes it and pushes
 * the live updates, [reset] seeds it again.
 */
class StandInServer private constructor() {
    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val sockets = CopyOnWriteArrayList<Socket>()
    private val lock = Any()
    private lateinit var state: State
    val base: String get() = "http://127.0.0.1:${server.port}"

    fun state(): State = state

    fun reset() = synchronized(lock) { state = State() }

    /** Runs [block] on the state, then sends the subscriptions what it changed. */
    fun change(block: Consumer<State>) = synchronized(lock) {
        block.accept(state)
        refresh()
    }

    fun setBalance(email: String, real: Double, bonus: Double) = change { it.account(email).also { a -> a.real = real; a.bonus = bonus } }

    /** Adds a message to the account (sent to its viewerMessage subscriptions) and returns its id. */
    fun addMessage(email: String, title: String, text: String): Int = synchronized(lock) {
        message(state.account(email), title, text).also { refresh() }
    }

    fun notify(email: String, title: String, content: String) = change { it.account(email).notifications += Notification(title, content, "OK") }

    fun stop() = synchronized(Companion) {
        server.shutdown()
        instance = null
    }

    companion object {
        private var instance: StandInServer? = null
        private val PROVIDERS = setOf("yandex", "vkontakte", "facebook", "twitter", "mailru", "odnoklassniki", "telegram")

        /** Starts the server once per JVM and returns its address, e.g. http://127.0.0.1:PORT. */
        @JvmStatic
        @Synchronized
        fun start(): String = (instance ?: StandInServer().also {
            it.server.dispatcher = it.Router()
            it.server.start(InetAddress.getByName("127.0.0.1"), 0)
            it.reset()
            instance = it
        }).base

        @JvmStatic
        fun get(): StandInServer = checkNotNull(instance) { "StandInServer.start() first" }
    }

    private class Fail(message: String, val code: String = "BAD_REQUEST", val field: String? = null) : RuntimeException(message)

    /** One GraphQL request: its variables and the session its cookie names. */
    private inner class Call(val op: String, val vars: JsonObject, var token: String?) {
        var cookie: String? = null
        val viewer: Account? get() = token?.let { state.sessions[it] }?.let { state.find(it) }
        fun me(): Account = viewer ?: throw Fail("Unauthorized", "UNAUTHORIZED")
        fun str(k: String) = vars.str(k)
        fun int(k: String) = vars.int(k)

        fun signIn(a: Account): String {
            val t = state.token("session")
            state.sessions[t] = a.email
            token = t
            cookie = "session=$t; Path=/"
            return t
        }
    }

    private inner class Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = synchronized(lock) {
            try {
                route(request)
            } catch (e: Exception) {
                // An exception other than Fail, such as a missing seed key or a failed !!, becomes
                // a bare HTTP 500 carrying the exception text. A GraphQL server reports execution
                // errors in an errors list instead.
                MockResponse().setResponseCode(500).setBody(e.toString())
            } finally {
                refresh()
            }
        }
    }

    private fun route(r: RecordedRequest): MockResponse {
        if (state.unreachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        val url = r.requestUrl!!
        val path = url.encodedPath
        val token = r.getHeader("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("session=") }?.substringAfter('=')
        return when {
            // The upgrade always answers with graphql-transport-ws as the subprotocol, whatever
            // the client offered. Under the WebSocket protocol, a server may pick only one of the
            // subprotocols the client listed.
            path == "/graphql" && r.getHeader("Upgrade").equals("websocket", true) ->
                MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-transport-ws").withWebSocketUpgrade(Socket(token))
            path == "/graphql" -> graphql(r, token)
            path == "/analytics" -> {
                state.analytics += url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
                json(mapOf("status" to "ok"))
            }
            path == "/app-version" -> json(mapOf("update_level" to state.updateLevel, "url" to if (state.updateLevel > 0) "$base/app.apk" else ""))
            path == "/app.apk" -> MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody("The app's update (stand-in)")
            path == "/l4p/auth" -> {
                val f = r.body.readUtf8().split('&').filter { '=' in it }
                    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val client = f["client"] ?: ""
                // Twitter's token comes as "userId;userName;token;secret".
                val token = if (client == "twitter") f["token"]?.split(';')?.getOrNull(2) else f["token"]
                if (f["sig"].isNullOrEmpty() || client !in PROVIDERS || token?.startsWith("standin-") != true) {
                    MockResponse().setResponseCode(401).setBody("{\"error\":\"invalid token\"}")
                } else json(mapOf("token" to state.token("l4p-$client").also { state.socialTokens[it] = client }))
            }
            path.startsWith("/img/") -> image(path).also { state.images += path }
            path.startsWith("/game/") -> state.gameByUrl(path)
                ?.let { html(it.name, "<p>${it.name}: ${url.queryParameter("mode") ?: "real"} game</p>") } ?: notFound()
            path.startsWith("/pay/") -> state.payments.firstOrNull { it.id.toString() == path.substringAfterLast('/') }
                ?.let { html("Payment ${it.id}", "<p>${it.direction} ${it.amount ?: ""} ${state.currency.str("code")}</p><p>Status: not paid</p>") } ?: notFound()
            path == "/" -> html("Games", "<p>The game hall.</p>")
            path == "/support" -> html("Support", "<p>Support chat: write to us, we answer within minutes.</p>")
            path.startsWith("/news/") -> state.list("news").firstOrNull { it.str("url") == path.substringAfterLast('/') }
                ?.let { html(it.str("name")!!, it.str("content")!!) } ?: notFound()
            else -> state.seed.getAsJsonObject("pages").value(path.trim('/'))?.asJsonArray?.let { c -> html(path.trim('/'), c.joinToString("") { it.asString }) }
                ?: notFound()
        }
    }

    private fun json(body: Any?) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun html(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>")

    private fun notFound() = MockResponse().setResponseCode(404).setBody("Not found")

    /** A placeholder image: one solid colour picked by its name. */
    private fun image(path: String): MockResponse {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color(0x303030 or (path.hashCode() and 0xCFCFCF)); fillRect(0, 0, 96, 96); dispose() }
        val out = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(out.toByteArray()))
    }

    private fun graphql(r: RecordedRequest, token: String?): MockResponse {
        val body = JsonParser.parseString(r.body.readUtf8()).asJsonObject
        // The answer is picked by operationName, or by the X-APOLLO-OPERATION-NAME header when the
        // body has none, and the query's selection set is never executed. Each branch of answer
        // returns a fixed map, while a GraphQL server returns exactly the fields the document
        // selects. A reply here can therefore hold fields the app did not ask for, or lack ones it
        // did.
        val c = Call(body.str("operationName") ?: r.getHeader("X-APOLLO-OPERATION-NAME") ?: "", body.obj("variables") ?: JsonObject(), token)
        val answer = try {
            unusedVariable(body.str("query"))?.let { throw Fail("Variable \"$$it\" is never used in operation \"${c.op}\"", "GRAPHQL_VALIDATION_FAILED") }
            mapOf("data" to answer(c))
        } catch (f: Fail) {
            val ext = mapOf("code" to f.code) + (f.field?.let { mapOf("field_errors" to listOf(mapOf("field" to it, "errors" to listOf(f.message)))) } ?: emptyMap())
            // Any Fail nulls all of data and adds one error with its code. Under GraphQL, a field
            // error nulls only up to the nearest nullable parent, and the rest of the data still
            // comes back.
            mapOf("data" to null, "errors" to listOf(mapOf("message" to f.message, "extensions" to ext)))
        }
        return json(answer).also { resp -> c.cookie?.let { resp.addHeader("Set-Cookie", it) } }
    }

    /** A variable the operation declares and its document never uses, which a GraphQL server's validation refuses. */
    private fun unusedVariable(document: String?): String? {
        // Only the unused-variable rule is checked, reading declarations from the text before the
        // first brace. A GraphQL server validates the whole document against its schema (fields,
        // arguments, types, fragments), so a misspelt field fails there but passes here.
        val declared = Regex("\\$(\\w+)\\s*:").findAll(document?.substringBefore('{') ?: return null).map { it.groupValues[1] }
        return declared.firstOrNull { !Regex("\\$$it\\b").containsMatchIn(document.substringAfter('{')) }
    }

    /** The data of one operation, by its operationName. */
    private fun answer(c: Call): Any? = when (c.op) {
        "hello" -> mapOf("hello" to "Hello")
        // Accounts and sessions
        "auth" -> {
            captcha(c, "LOGIN")
            val a = state.find(c.str("name")) ?: state.accounts.firstOrNull { it.userName.equals(c.str("name"), ignoreCase = true) }
                ?: throw Fail("User not found", "BAD_USER_INPUT", "login")
            if (a.password != c.str("password")) throw Fail("Wrong password", "BAD_USER_INPUT", "password")
            mapOf("auth" to mapOf("viewer" to mapOf("id" to c.signIn(a))))
        }
        "registerUserByEmail" -> mapOf("registerUserByEmail" to mapOf("viewer" to mapOf("id" to register(c))))
        "autologin" -> {
            val a = state.sessions[c.str("token")]?.let { state.find(it) } ?: throw Fail("The session has ended", "UNAUTHORIZED")
            c.token = c.str("token")
            c.cookie = "session=${c.token}; Path=/"
            mapOf("autologin" to mapOf("viewer" to mapOf("id" to c.token, "profile" to mapOf("email" to a.email, "userName" to a.userName))))
        }
        "login4playAuth" -> {
            val provider = state.socialTokens[c.str("token")] ?: throw Fail("The sign-in token is not valid", "UNAUTHORIZED")
            val a = state.accounts.firstOrNull { provider in it.social } ?: throw Fail("No account is linked to $provider", "UNAUTHORIZED")
            mapOf("login4playAuth" to mapOf("viewer" to mapOf("id" to c.signIn(a), "profile" to mapOf("email" to a.email))))
        }
        "logout" -> {
            c.token?.let { state.sessions.remove(it) }
            c.cookie = "session=; Path=/; Max-Age=0"
            mapOf("logout" to true)
        }
        "restorePasswordByMail" -> {
            val a = state.find(c.str("email")) ?: throw Fail("No account with this e-mail", "BAD_USER_INPUT", "email")
            val t = state.token("reset")
            state.resetTokens[t] = a.email
            state.outbox += Mail(a.email, "reset", t)
            mapOf("restorePasswordByMail" to true)
        }
        "userCheckPasswordResetToken" -> mapOf("userCheckPasswordResetToken" to (c.str("token") in state.resetTokens))
        "resetUserPasswordByToken" -> {
            val a = state.resetTokens[c.str("token")]?.let { state.find(it) } ?: throw Fail("The link is not valid any more", "BAD_USER_INPUT")
            password(c.str("newPassword"), "newPassword")
            a.password = c.str("newPassword")!!
            state.resetTokens.remove(c.str("token"))
            mapOf("resetUserPasswordByToken" to mapOf("viewer" to mapOf("id" to c.signIn(a))))
        }
        "checkPassword" -> mapOf("checkPassword" to (c.me().password == c.str("password")))
        "userChangePassword" -> {
            val a = c.me()
            if (a.password != c.str("currentPassword")) throw Fail("Wrong password", "BAD_USER_INPUT", "currentPassword")
            password(c.str("newPassword"), "newPassword")
            a.password = c.str("newPassword")!!
            mapOf("userChangePassword" to true)
        }
        "userChangeProfile" -> {
            val a = c.me()
            captcha(c, "PROFILE")
            if (c.vars.has("userName") && c.str("userName").isNullOrBlank()) throw Fail("Required field", "BAD_USER_INPUT", "userName")
            if (c.str("phone")?.matches(Regex("\\+?[0-9 ()-]{10,}")) == false) throw Fail("Not a phone number", "BAD_USER_INPUT", "phone")
            c.str("userName")?.let { a.userName = it }
            c.str("phone")?.let { a.phone = it }
            c.str("gender")?.let { a.gender = it }
            c.str("birthday")?.let { a.birthday = it }
            mapOf("userChangeProfile" to true)
        }
        "userSendConfirmationEmail" -> {
            val a = c.me()
            if (a.emailConfirmed) throw Fail("The e-mail is already confirmed")
            val code = (100000 + state.random.nextInt(900000)).toString()
            state.confirmCodes[a.email] = code
            state.outbox += Mail(a.email, "confirm", code)
            mapOf("userSendConfirmationEmail" to true)
        }
        "userConfirmEmail" -> {
            val email = state.confirmCodes.entries.firstOrNull { it.value == c.str("confirmationCode") }?.key ?: throw Fail("Wrong confirmation code")
            state.confirmCodes.remove(email)
            state.account(email).emailConfirmed = true
            mapOf("userConfirmEmail" to true)
        }
        "updateMobileAppSubscription" -> {
            c.me().pushSubscription = c.str("pushSubscriptionData")
            mapOf("updateMobileAppSubscription" to true)
        }
        "reCaptcha" -> mapOf("reCaptcha" to mapOf("captchaId" to state.captcha.str("captchaId"), "enabled" to (state.captcha.bool(c.str("type") ?: "") == true)))
        // The viewer
        "initialViewerData" -> viewer(c) { a ->
            mapOf(
                "wallet" to wallet(a),
                "loyaltyProgress" to mapOf("status" to state.status(a), "points" to mapOf("current" to a.points), "percent" to state.percent(a).toDouble(), "xOnPoints" to xOnPoints(a)),
                "profile" to mapOf("email" to a.email, "userName" to a.userName),
                "fastClickPaymentSystem" to fastClick(a),
                "cashback" to mapOf("sum" to a.cashback),
                "messages" to mapOf("unreadCount" to a.unread()),
            )
        }
        "profile" -> viewer(c) { a ->
            mapOf("profile" to mapOf("userName" to a.userName, "email" to a.email, "phone" to a.phone, "emailConfirmed" to a.emailConfirmed, "birthday" to a.birthday, "gender" to a.gender))
        }
        "exchangePoints" -> viewer(c) { a -> mapOf("loyaltyProgress" to mapOf("points" to mapOf("current" to a.points), "status" to state.status(a))) }
        "bonusRefund" -> viewer(c) { a -> mapOf("wallet" to refund(a)) }
        "talismanV2" -> viewer(c) { a -> mapOf("talismanV2" to a.talisman) }
        "fastClickPaymentSystem" -> viewer(c) { a -> mapOf("fastClickPaymentSystem" to fastClick(a)) }
        "getPaymentUrl" -> viewer(c) { a -> mapOf("paymentUrl" to mapOf("url" to pay(a, c.str("direction") ?: "IN", null))) }
        "getFastPaymentUrl" -> viewer(c) { a -> mapOf("oneClickUrl" to pay(a, "IN", c.vars.value("amount")?.asString)) }
        "retryPaymentUrl" -> viewer(c) { a ->
            mapOf("retryPaymentUrl" to a.transactions.firstOrNull { it.id == c.int("paymentId") }?.let { pay(a, it.direction, money(it.amount)) })
        }
        "makeRebill" -> mapOf("makeRebill" to pay(c.me(), "IN", c.vars.value("amount")?.asString))
        "transactions" -> viewer(c) { a ->
            val ops = c.vars.arr("operations").map { it.asString }
            val statuses = c.vars.arr("statuses").map { it.asString }
            val range = c.vars.obj("dateFromTo")
            mapOf("transactions" to a.transactions.filter { t ->
                (ops.isEmpty() || category(t.operationType) in ops) && (statuses.isEmpty() || t.status in statuses) &&
                    (range == null || t.date.take(10) in range.str("from")!!.take(10)..range.str("to")!!.take(10))
            }.sortedByDescending { it.date }.map { txn(it) })
        }
        "transaction" -> viewer(c) { a -> mapOf("transactions" to a.transactions.filter { it.id == c.int("transactionId") }.map { txn(it) }) }
        "cancelPayout" -> {
            val a = c.me()
            val t = a.transactions.firstOrNull { it.id == c.int("paymentId") && it.rejectionEnable } ?: throw Fail("This payout can't be cancelled")
            t.status = "USER_CANCELLED"
            t.rejectionEnable = false
            a.real += t.amount
            mapOf("cancelPayout" to true)
        }
        // Messages
        "messages" -> mapOf("messages" to c.viewer?.let { a -> mapOf("items" to a.messages.sortedByDescending { it.id }.map { message(it) }) })
        "readSeveralMessages" -> {
            val a = c.me()
            val ids = c.vars.arr("ids").map { it.asString.toInt() }
            a.messages.filter { it.id in ids }.forEach { it.isRead = true }
            mapOf("readSeveralMessages" to a.unread())
        }
        "readAllMessages" -> {
            val a = c.me()
            a.messages.forEach { it.isRead = true }
            mapOf("readAllMessages" to a.unread())
        }
        "deleteSeveralMessages" -> {
            val ids = c.vars.arr("ids").map { it.asString.toInt() }
            mapOf("deleteSeveralMessages" to c.me().messages.removeAll { it.id in ids })
        }
        // Games
        "gameListFavourites" -> c.viewer.let { a -> gameList(c, a?.favourites?.mapNotNull { state.game(it) } ?: emptyList()) }
        "gameListSlots" -> gameList(c, typed("slots"))
        "gameListTable" -> gameList(c, typed("table"))
        "gameListNew" -> gameList(c, typed("new"))
        "gameListPopular" -> gameList(c, typed("popular"))
        "gameListByType" -> gameList(c, typed(c.str("typeSlug") ?: ""))
        "gameListByName" -> gameList(c, state.games.filter { it.name.contains(c.str("name") ?: "", ignoreCase = true) })
        "gameById" -> mapOf("gameById" to state.game(c.int("gameId"))?.let { g ->
            mapOf("isFavourite" to (c.viewer?.favourites?.contains(g.id) == true), "tournament" to tournamentOf(g))
        })
        "gameByUrl" -> mapOf("gameByUrl" to state.gameByUrl(c.str("url"))?.let { g ->
            mapOf(
                "__typename" to "Game", "id" to g.id, "name" to g.name, "url" to g.url, "demoUrl" to if (g.demo) "$base/game/${g.url}?mode=demo" else null,
                "isHasDemo" to g.demo, "mobileIcon" to icon(g), "isFavourite" to (c.viewer?.favourites?.contains(g.id) == true), "tournament" to tournamentOf(g),
            )
        })
        "gameUrl" -> {
            c.me()
            val g = state.gameByUrl(c.str("gameUrl")) ?: throw Fail("Game not found")
            mapOf("gameUrl" to mapOf("url" to "$base/game/${g.url}?mode=real"))
        }
        "demoGameUrl" -> {
            val g = state.gameByUrl(c.str("gameUrl"))?.takeIf { it.demo } ?: throw Fail("This game has no demo")
            mapOf("demoGameUrl" to mapOf("url" to "$base/game/${g.url}?mode=demo"))
        }
        "hasGameFreeSpins" -> mapOf("hasGameFreeSpins" to mapOf("free_spins" to (c.viewer?.gameFreeSpins?.contains(state.gameByUrl(c.str("url"))?.url) == true)))
        "addGameToFavourites", "removeGameFromFavourites" -> {
            val a = c.me()
            val g = state.game(c.int("gameId")) ?: throw Fail("Game not found")
            a.favourites.remove(g.id)
            if (c.op == "addGameToFavourites") a.favourites += g.id
            mapOf(c.op to mapOf("isFavourite" to (g.id in a.favourites)))
        }
        // Home, news, pages
        "slides" -> mapOf("slides" to state.list("slides"))
        "banners" -> mapOf("banners" to state.list("banners"))
        "homeAdditionalBlocks" -> mapOf(
            "tournaments" to mapOf("items" to state.list("tournaments").filter { tStatus(it) == "IN_PROCESS" }.map { tournamentItem(it) }),
            "lotteries" to mapOf("items" to state.list("lotteries").filter { lStatus(it) == "IN_PROCESS" }.map { lotteryItem(it) }),
            "news" to mapOf("items" to news().map { newsItem(it) }),
        )
        "news" -> mapOf("news" to mapOf("items" to paged(news(), c.int("offset"), c.int("limitPagination")).map { newsItem(it) }, "totalCount" to news().size))
        "newsItemByUrl" -> mapOf("newsItemByUrl" to news().firstOrNull { it.str("url") == c.str("url")?.trimEnd('/')?.substringAfterLast('/') }?.let { newsItem(it) })
        "page" -> mapOf("page" to state.seed.getAsJsonObject("pages").value(c.str("path")?.trim('/') ?: "")?.let { mapOf("contents" to it) })
        "textBlocks" -> mapOf("textBlocks" to (c.str("textIds") ?: "").split(',').mapNotNull { state.seed.getAsJsonObject("textBlocks").str(it.trim()) }.map { mapOf("text" to it) })
        "getSocialNetworks" -> state.seed.getAsJsonObject("site").let { s ->
            mapOf("siteMirror" to mapOf("socialNetworkForLogin" to s.get("socialNetworkForLogin"), "socialNetworkForRegistration" to s.get("socialNetworkForRegistration")))
        }
        "supportPhone" -> mapOf("siteMirror" to mapOf("supportPhone" to state.seed.getAsJsonObject("site").str("supportPhone")))
        "yhelperConfig" -> state.seed.getAsJsonObject("site").getAsJsonObject("widget").let { w ->
            mapOf("yhelperConfig" to mapOf("widgetId" to w.int("widgetId"), "signature" to w.str("signature"), "host" to (c.str("host") ?: "")))
        }
        // Bonuses, loyalty, shop
        "bonuses" -> mapOf(
            "bonuses" to mapOf("items" to state.list("bonuses").map { bonus(it, c.viewer) }),
            "promotions" to state.list("promotions").map { p -> JsonObject().also { o -> p.entrySet().forEach { (k, v) -> o.add(k, v) }; o.addProperty("imgPattern", "/img/promo-pattern.png"); o.addProperty("imgCharacter", "/img/promo-${p.int("id")}.png") } },
        )
        "registerBonuses" -> mapOf("registerBonuses" to state.list("registerBonuses"))
        "bonusActivate" -> mapOf("bonusActivate" to mapOf("id" to activate(c.me(), c.int("bonusId"), c.str("promoCode"))))
        "tryBonusPromoCode" -> {
            val a = c.me()
            val found = state.list("bonuses").filter { it.str("promoCode")?.equals(c.str("promoCode")?.trim(), ignoreCase = true) == true }
            if (found.isEmpty()) throw Fail("Wrong promo code")
            mapOf("tryBonusPromoCode" to mapOf("items" to found.map { b -> mapOf("id" to activate(a, b.int("id"), c.str("promoCode"))) }))
        }
        "bonusActivateWithHash", "bonusReceiveWithHash" -> {
            val a = state.accounts.firstOrNull { it.id == c.str("userId") }
            val b = state.byId("bonuses", c.int("bonusId"))
            val ok = a != null && b != null && b.str("hash") == c.str("hash") && b.int("id") !in a.activeBonuses
            if (ok) {
                activate(a!!, b!!.int("id"), b.str("promoCode"))
                if (c.op == "bonusReceiveWithHash" && b.dbl("depositAmount")!! > 0) applyPrizes(a, b.arr("prizes"))
            }
            mapOf(c.op to ok)
        }
        "bonusDeactivate" -> {
            val a = c.me()
            val id = c.int("bonusId")!!
            if (!a.activeBonuses.remove(id)) throw Fail("The bonus is not active")
            a.deactivatedBonuses += id
            mapOf("bonusDeactivate" to true)
        }
        "resetBonusBalance" -> {
            val a = c.me()
            if (a.bonus > 0) txn(a, "OUT", a.bonus, "CANCEL_BONUS_BALANCE")
            a.bonus = 0.0
            a.bonusBetSum = 0.0
            a.bonusRefundSum = 0.0
            mapOf("resetBonusBalance" to true)
        }
        "markBonusesVisited" -> seen(c, "bonus", "bonuses")
        "markTournamentsVisited" -> seen(c, "tournament", "tournaments")
        "markLotteriesVisited" -> seen(c, "lottery", "lotteries")
        "unvisitedCount" -> {
            val seen = c.viewer?.seen ?: emptyList<String>()
            fun unseen(kind: String, items: List<JsonObject>) = items.count { "$kind:${it.int("id")}" !in seen }
            mapOf(
                "bonuses" to mapOf("unvisitedCount" to unseen("bonus", state.list("bonuses"))),
                "tournaments" to mapOf("viewerCount" to unseen("tournament", state.list("tournaments").filter { tStatus(it) == "IN_PROCESS" })),
                "lotteries" to mapOf("viewerCount" to unseen("lottery", state.list("lotteries").filter { lStatus(it) == "IN_PROCESS" })),
            )
        }
        "loyaltyStatuses" -> mapOf("loyaltyStatuses" to state.statuses())
        "loyaltyPointsExchange" -> {
            val a = c.me()
            val points = c.int("points") ?: 0
            if (!a.emailConfirmed) throw Fail("Confirm your e-mail to exchange points")
            if (points <= 0 || points > a.points) throw Fail("Not enough points")
            a.points -= points
            val sum = Math.floor(points * 100 / state.status(a).dbl("exchange_rate")!!) / 100
            a.real += sum
            txn(a, "IN", sum, "EXCHANGE_POINT")
            mapOf("loyaltyPointsExchange" to true)
        }
        "bonusStoreProducts" -> mapOf("bonusStoreProducts" to state.list("shop").map { product(it) })
        "bonusStoreBuyProduct" -> {
            val a = c.me()
            val p = state.byId("shop", c.int("productId"))?.takeIf { it.bool("isActive") == true } ?: throw Fail("The product is not available")
            if (a.points < p.dbl("price")!!) throw Fail("Not enough points")
            a.points -= p.dbl("price")!!
            p.dbl("bonus")?.let { credit(a, false, it, "BUY_BENEFITS") }
            p.int("wheelSpins")?.let { a.wheelSpins += it }
            a.notifications += Notification("Purchase", "You bought ${p.str("name")}", "OK")
            mapOf("bonusStoreBuyProduct" to product(p))
        }
        // Wheel of fortune
        "wheelByDenomination" -> mapOf("wheelByDenomination" to state.list("wheels").firstOrNull { it.int("denomination") == c.int("denomination") }?.let { w ->
            mapOf("id" to w.str("id"), "spinPrice" to w.str("spinPrice"), "sectors" to w.arr("sectors").mapIndexed { i, s -> sector(i, s.asJsonObject) })
        })
        "wheelGameInit" -> mapOf("wheelGameInit" to (wheel(c.int("wofId")) != null))
        "wheelUserFreeSpins" -> mapOf("wheelUserFreeSpins" to c.viewer?.let { listOf(mapOf("spinCount" to it.wheelSpins)) })
        "wheelGameSpin" -> mapOf("wheelGameSpin" to spin(c.me(), wheel(c.int("wofId")) ?: throw Fail("No such wheel")))
        // Tournaments
        "tournaments" -> {
            val statuses = c.vars.arr("tournamentStatus").map { it.asString }
            val all = state.list("tournaments").filter { statuses.isEmpty() || tStatus(it) in statuses }
            mapOf("tournaments" to mapOf("items" to paged(all, c.int("offset"), c.int("limit")).map { tournamentItem(it) }, "totalCount" to all.size))
        }
        "tournament" -> mapOf("tournament" to state.byId("tournaments", c.int("id"))?.let { tournament(it, c.viewer) })
        "joinTournament" -> {
            val a = c.me()
            val t = state.byId("tournaments", c.int("tournamentId")) ?: throw Fail("Tournament not found")
            if (tStatus(t) == "COMPLETED") throw Fail("The tournament is over")
            val level = state.status(a).int("id")!!
            if (level < t.int("minStatus")!! || level > t.int("maxStatus")!!) throw Fail("Your loyalty status can't join this tournament")
            a.tournaments.getOrPut(t.int("id")!!) { Progress() }
            mapOf("joinTournament" to tournament(t, a))
        }
        "hotHallOfFameV2" -> mapOf("hotHallOfFameV2" to mapOf("places" to mapOf("top" to hallOfFame(c.int("year"), c.int("month")).take(c.int("itemsLimit") ?: 10).mapIndexed { i, p ->
            val g = state.game(p.int("game"))!!
            mapOf(
                "__typename" to "MaxWinHotRatingPlace", "position" to i + 1, "gameItem" to mapOf("iconMob" to icon(g), "url" to g.url),
                "user" to mapOf("id" to "hof-$i", "formattedUserName" to p.str("name"), "loyaltyStatus" to mapOf("title" to p.str("status"))),
                "maxWinMoneyAmount" to p.str("win"),
            )
        })))
        // Lotteries
        "lotteries" -> {
            val all = state.list("lotteries")
            mapOf("lotteries" to mapOf("totalCount" to all.size, "items" to paged(all, c.int("offset"), c.int("limitPagination")).map { lotteryItem(it) }))
        }
        "lottery" -> mapOf("lottery" to state.byId("lotteries", c.int("id"))?.let { lottery(it, if (c.vars.bool("isAutorized") == false) null else c.viewer) })
        "buyLotteryTickets", "buyLotteryTicketsPackage" -> {
            val a = c.me()
            val l = state.byId("lotteries", c.int("lotteryId")) ?: throw Fail("Lottery not found")
            if (lStatus(l) != "IN_PROCESS") throw Fail("Ticket sales are closed")
            val count = c.int("ticketsCount")?.takeIf { it > 0 } ?: throw Fail("Choose how many tickets")
            val price = if (c.op == "buyLotteryTickets") l.dbl("ticketPrice")!! * count
            else packages(l).firstOrNull { it["ticketCount"] == count }?.let { (it["priceWithDiscount"] as String).toDouble() } ?: throw Fail("No such package")
            if (a.real < price) throw Fail("Not enough money")
            a.real -= price
            txn(a, "OUT", price, "OUT_BUY_LOTTERY_TICKETS")
            mapOf(c.op to tickets(a, l.int("id")!!, count).map { mapOf("id" to it.id, "isGold" to it.isGold) })
        }
        "getLotteryPrize" -> {
            val a = c.me()
            val l = state.list("lotteries").firstOrNull { l -> l.arr("winners").any { it.asJsonObject.int("id") == c.int("winnerId") } }
            val w = l?.arr("winners")?.map { it.asJsonObject }?.first { it.int("id") == c.int("winnerId") }
            if (w == null || !a.email.equals(w.str("email"), ignoreCase = true)) throw Fail("This prize is not yours")
            if (w.bool("distributed") == true) throw Fail("The prize is already received")
            w.addProperty("distributed", true)
            credit(a, true, l.arr("prizes")[w.int("place")!! - 1].asDouble, "REAL_BALANCE_PRIZE")
            message(a, "Lottery prize", "<p>Your prize in ${l.str("name")} is on your balance.</p>")
            mapOf("getLotteryPrize" to mapOf("id" to w.int("id")))
        }
        else -> throw Fail("Unknown operation ${c.op}", "UNKNOWN_OPERATION")
    }

    /** The seed's places of a month: its first list is this month's, each next one a month earlier. */
    private fun hallOfFame(year: Int?, month: Int?): List<JsonObject> {
        val now = YearMonth.now()
        val ago = (now.year - (year ?: now.year)) * 12 + now.monthValue - (month ?: now.monthValue)
        return state.seed.getAsJsonArray("hallOfFame").elementAtOrNull(ago)?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    }

    private fun viewer(c: Call, f: (Account) -> Map<String, Any?>) = mapOf("viewer" to c.viewer?.let(f))

    private fun captcha(c: Call, type: String) {
        if (state.captcha.bool(type) == true && c.str("gCaptcha") != "standin-recaptcha-ok") throw Fail("Confirm that you are not a robot", "BAD_USER_INPUT", "recaptcha")
    }

    private fun password(p: String?, field: String) {
        if ((p?.length ?: 0) < 6) throw Fail("At least 6 characters", "BAD_USER_INPUT", field)
    }

    private fun register(c: Call): String {
        captcha(c, "REGISTER")
        val email = c.str("email")?.trim() ?: ""
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw Fail("Not an e-mail", "BAD_USER_INPUT", "email")
        if (state.find(email) != null) throw Fail("This e-mail is already registered", "BAD_USER_INPUT", "email")
        password(c.str("plainPassword"), "plainPassword")
        val a = Account().apply {
            id = state.nextId().toString()
            this.email = email
            password = c.str("plainPassword")!!
            userName = email.substringBefore('@')
        }
        state.accounts += a
        message(a, "Welcome", "<p>Welcome to the club!</p>")
        (c.int("registrationBonusId") ?: c.vars.obj("payload")?.int("registrationBonusId"))?.let { activate(a, it, null) }
        return c.signIn(a)
    }

    private fun wallet(a: Account) = mapOf("balance" to money(a.real + a.bonus), "realBalance" to money(a.real), "bonusBalance" to money(a.bonus), "currency" to state.currency)

    private fun refund(a: Account) = mapOf(
        "bonusBetSum" to money(a.bonusBetSum), "bonusRefundSum" to money(a.bonusRefundSum),
        "bonusPercentToRefund" to (if (a.bonusRefundSum > 0) minOf(100, (a.bonusBetSum * 100 / a.bonusRefundSum).toInt()) else 0).toString(),
    )

    private fun xOnPoints(a: Account) = a.xOnPoints?.takeIf { a.xOnPointsEnd!! > state.now() }
        ?.let { mapOf("__typename" to "LoyaltyXOnPoints", "name" to it, "enabled" to true, "endDate" to a.xOnPointsEnd) }

    private fun fastClick(a: Account) = a.fastClick?.let { f -> JsonObject().also { o -> f.entrySet().forEach { (k, v) -> o.add(k, v) }; o.add("currency", state.currency) } }

    private fun pay(a: Account, direction: String, amount: String?): String {
        val p = Payment(state.nextId(), a.email, direction, amount)
        state.payments += p
        return "$base/pay/${p.id}"
    }

    private fun message(a: Account, title: String, text: String): Int {
        val m = Message().apply { id = state.nextId(); this.title = title; this.text = text; createdAt = state.now() }
        a.messages += m
        return m.id
    }

    private fun message(m: Message) = mapOf("id" to m.id, "title" to m.title, "text" to m.text, "createdAt" to m.createdAt, "isRead" to m.isRead)

    private fun txn(a: Account, direction: String, amount: Double, op: String) {
        a.transactions += Txn().apply { id = state.nextId(); this.direction = direction; this.amount = amount; date = state.now(); operationType = op }
    }

    private fun txn(t: Txn): Map<String, Any?> = mapOf(
        "__typename" to if (t.children != null) "CompoundTransaction" else "Transaction",
        "id" to t.id, "direction" to t.direction, "amount" to money(t.amount), "currency" to mapOf("code" to state.currency.str("code")), "date" to t.date,
        "status" to t.status, "operationType" to t.operationType, "paymentSystemName" to t.paymentSystemName, "userComment" to t.userComment,
        "rejectionEnable" to t.rejectionEnable,
    ) + (t.children?.let { ch -> mapOf("children" to ch.map { txn(it) }) } ?: emptyMap())

    /** The transaction filter's groups (OperationDirection) of an operation type. */
    private fun category(op: String) = when {
        op == "IN" || op == "OUT" -> op
        op.startsWith("BS_") || op == "PAYMENT_BONUS" || op == "CANCEL_BONUS_BALANCE" -> "BONUSES"
        op.endsWith("PRIZE") -> "PRIZES"
        op == "EXCHANGE_POINT" -> "POINTS_EXCHANGE"
        else -> "OTHERS"
    }

    private fun credit(a: Account, real: Boolean, amount: Double, op: String) {
        if (real) a.real += amount else a.bonus += amount
        txn(a, "IN", amount, op)
    }

    /** Adds loyalty points; each status newly reached gives its prizes. */
    private fun addPoints(a: Account, n: Double) {
        val before = state.status(a).int("id")!!
        a.points += n
        a.earned += n
        state.statuses().filter { it.int("id")!! > before && it.dbl("startPoints")!! <= a.earned }.forEach { s ->
            s.arr("prizes").map { it.asJsonObject }.forEach { p ->
                if (p.str("__typename") == "LoyaltyPointsPrizeType") a.points += p.dbl("count")!!
                else credit(a, p.str("type") == "real", p.dbl("amount")!!, if (p.str("type") == "real") "BS_REAL_LOYALTY" else "BS_BONUS_LOYALTY")
            }
            a.notifications += Notification("New status", "You reached the ${s.str("title")} status", "OK")
        }
    }

    private fun seen(c: Call, kind: String, list: String): Map<String, Any?> {
        val a = c.me()
        state.list(list).map { "$kind:${it.int("id")}" }.filter { it !in a.seen }.forEach { a.seen += it }
        return mapOf(c.op to true)
    }

    private fun bonus(b: JsonObject, a: Account?): JsonObject {
        val id = b.int("id")
        val o = JsonObject()
        o.addProperty("__typename", b.str("__typename") ?: "Bonus")
        b.entrySet().filter { it.key !in setOf("__typename", "promoCode", "hash") }.forEach { (k, v) -> o.add(k, v) }
        o.addProperty("imgPattern", "/img/bonus-pattern.png")
        o.addProperty("imgCharacter", "/img/bonus-$id.png")
        o.addProperty("isActivated", a?.activeBonuses?.contains(id) == true)
        o.addProperty("isDeactivated", a?.deactivatedBonuses?.contains(id) == true)
        o.addProperty("progressiveCurrentStep", 0)
        o.addProperty("paidSumOfDeposits", 0.0)
        return o
    }

    /** Activates a bonus; one that needs no deposit gives its prizes at once. */
    private fun activate(a: Account, id: Int?, promoCode: String?): Int {
        val b = state.byId("bonuses", id) ?: throw Fail("Bonus not found")
        if (b.bool("isPromoCodeRequired") == true && !b.str("promoCode").equals(promoCode?.trim(), ignoreCase = true)) throw Fail("Wrong promo code", "BAD_USER_INPUT")
        if (id in a.activeBonuses) throw Fail("The bonus is already active")
        if (id in a.deactivatedBonuses && b.bool("availableAfterDeactivation") != true) throw Fail("The bonus can't be activated again")
        a.activeBonuses += id!!
        a.deactivatedBonuses.remove(id)
        a.seen += "bonus:$id"
        if (b.dbl("depositAmount")!! <= 0) applyPrizes(a, b.arr("prizes"))
        return id
    }

    private fun applyPrizes(a: Account, prizes: List<JsonElement>) {
        for (p in prizes.map { it.asJsonObject }) when (p.str("__typename")) {
            "BonusMoneyPrize" -> p.dbl("sum")!!.takeIf { it > 0 }?.let {
                credit(a, false, it, "BS_BONUS_SINGLE")
                a.bonusRefundSum += it * (p.int("wager") ?: 0)
            }
            "BonusFreeSpinsPrize", "BonusGiftSpinsPrize" -> a.gameFreeSpins += p.str("games")!!.split(',').map { it.trim() }
            "BonusPointsPrize" -> addPoints(a, p.dbl("score")!!)
            "BonusX2Prize", "BonusX3Prize" -> {
                a.xOnPoints = p.str("alias")
                a.xOnPointsEnd = State.date(p.dbl("minutes")!! / 1440)
            }
            "BonusWheelFortuneSpinPrize" -> a.wheelSpins += p.int("count")!!
            "BonusLotteryTicketsPrize" -> state.list("lotteries").firstOrNull { lStatus(it) == "IN_PROCESS" }?.let { tickets(a, it.int("id")!!, p.int("count")!!) }
            "BonusTalismanPrize" -> a.talisman = JsonObject().apply { addProperty("name", p.str("name")); addProperty("img", "/img/talisman.png") }
        }
    }

    private fun product(p: JsonObject) = mapOf(
        "__typename" to "BonusProductForPoints", "id" to p.int("id"), "name" to p.str("name"), "description" to p.str("description"),
        "image" to p.str("image"), "price" to p.int("price"), "isActive" to p.bool("isActive"), "buttonTooltip" to p.str("buttonTooltip"),
    )

    private fun wheel(id: Int?) = state.list("wheels").firstOrNull { it.int("id") == id }

    private fun sector(i: Int, s: JsonObject) = mapOf("position" to i, "prize" to mapOf("title" to s.str("title"), "type" to mapOf("alias" to s.str("alias")), "amount" to s.value("amount")))

    /** One spin: a free spin or the wheel's price, then a random sector's prize. */
    private fun spin(a: Account, w: JsonObject): Map<String, Any?> {
        if (a.wheelSpins > 0) a.wheelSpins-- else {
            val price = w.dbl("spinPrice")!!
            if (a.real < price) throw Fail("Not enough money")
            a.real -= price
            txn(a, "OUT", price, "WHEEL_FORTUNE_SPIN")
        }
        val sectors = w.arr("sectors")
        val i = state.random.nextInt(sectors.size)
        val s = sectors[i].asJsonObject
        val amount = s.dbl("amount") ?: 0.0
        when (s.str("alias")) {
            "money" -> credit(a, true, amount, "REAL_BALANCE_PRIZE")
            "bonus" -> credit(a, false, amount, "BONUS_BALANCE_PRIZE")
            "points" -> addPoints(a, amount)
            "free-spins" -> a.wheelSpins += amount.toInt()
        }
        if (s.str("alias") != "empty") a.notifications += Notification("Wheel of fortune", "You won ${s.str("title")}", "OK")
        return sector(i, s)
    }

    private fun typed(slug: String) = state.games.filter { slug in it.types.split(' ') }

    private fun icon(g: Game) = "/img/game-${g.id}.png"

    private fun <T> paged(list: List<T>, offset: Int?, limit: Int?) = list.drop(offset ?: 0).let { if (limit != null && limit > 0) it.take(limit) else it }

    private fun gameList(c: Call, games: List<Game>): Map<String, Any?> {
        val order = c.vars.obj("order")
        var sorted = when (order?.str("field")) {
            "alphabet" -> games.sortedBy { it.name }
            "payout" -> games.sortedBy { it.payout }
            else -> games
        }
        if (order?.str("direction") == "desc") sorted = sorted.reversed()
        return mapOf(c.op to mapOf(
            "__typename" to "GameListResult",
            "gameList" to paged(sorted, c.int("offset"), c.int("limit")).map { game(it, c.viewer) },
            "totalCount" to games.size,
        ))
    }

    private fun game(g: Game, a: Account?) = mapOf(
        "__typename" to "Game", "gameId" to g.id, "name" to g.name, "url" to g.url, "isHasDemo" to g.demo, "iconMob" to icon(g),
        "userRelatedProperties" to mapOf("isFavorite" to (a?.favourites?.contains(g.id) == true)),
    )

    private fun tournamentOf(g: Game) = state.list("tournaments").firstOrNull { t -> tStatus(t) == "IN_PROCESS" && t.arr("games").any { it.asInt == g.id } }
        ?.let { mapOf("id" to it.int("id")) }

    private fun tStatus(t: JsonObject) = state.contestStatus(t.str("dateStart"), t.str("dateEnd"))

    private fun tournamentItem(t: JsonObject) = mapOf(
        "__typename" to "Tournament", "id" to t.int("id"), "title" to t.str("title"), "dateStart" to t.str("dateStart"), "dateEnd" to t.str("dateEnd"),
        "prizeFund" to t.str("prizeFund"), "mobBanner" to "/img/tournament-${t.int("id")}.png", "status" to tStatus(t),
    )

    /** Everyone in the tournament, best score first: (user id, name, progress). */
    private fun standings(t: JsonObject): List<Triple<String, String, Progress>> {
        val id = t.int("id")!!
        val others = t.arr("participants").mapIndexed { i, p -> Triple("player-$id-$i", p.asJsonObject.str("name")!!, Progress().apply { score = p.asJsonObject.dbl("score")!! }) }
        return (others + state.accounts.mapNotNull { a -> a.tournaments[id]?.let { Triple(a.id, a.userName, it) } }).sortedByDescending { it.third.score }
    }

    private fun progress(t: JsonObject, a: Account): Map<String, Any?>? {
        val p = a.tournaments[t.int("id")] ?: return null
        val place = standings(t).indexOfFirst { it.first == a.id } + 1
        return mapOf("__typename" to "TournamentViewerProgress", "place" to place, "score" to p.score, "totalBets" to p.totalBets)
    }

    private fun tournament(t: JsonObject, a: Account?): Map<String, Any?> {
        val rows = standings(t).mapIndexed { i, (id, name, p) ->
            mapOf("__typename" to "TournamentParticipant", "user" to mapOf("id" to id, "formattedUserName" to name), "place" to i + 1, "score" to p.score)
        }
        val prizes = t.arr("prizes").mapIndexed { i, s -> mapOf("__typename" to "TournamentPrize", "place" to i + 1, "sum" to money(s.asDouble)) }
        return tournamentItem(t) + mapOf(
            "mobText" to t.str("mobText"), "mobTextContents" to t.get("mobTextContents"), "minBetLimit" to t.str("minBetLimit"),
            "qualificationRounds" to t.int("qualificationRounds"), "isDynamicPrizeFund" to t.bool("isDynamicPrizeFund"),
            "minBaseLoyaltyStatus" to mapOf("id" to t.int("minStatus")), "maxBaseLoyaltyStatus" to mapOf("id" to t.int("maxStatus")),
            "participants" to rows, "winners" to if (tStatus(t) == "COMPLETED") rows.take(prizes.size) else emptyList(), "prizes" to prizes,
            "gameList" to t.arr("games").mapNotNull { state.game(it.asInt) }.map { game(it, a) },
            "viewerProgress" to a?.let { progress(t, it) },
        )
    }

    /** COMING before it starts, IN_PROCESS while it runs, COMPLETED after. */
    private fun lStatus(l: JsonObject) = state.contestStatus(l.str("startAt"), l.str("finishAt")).let { if (it == "NEW") "COMING" else it }

    private fun lotteryItem(l: JsonObject) = mapOf(
        "__typename" to "StandardLottery", "id" to l.int("id"), "name" to l.str("name"), "status" to lStatus(l),
        "prizesSum" to money(l.arr("prizes").sumOf { it.asDouble }), "prizeFundByString" to l.str("prizeFundByString"),
        "startAt" to l.str("startAt"), "finishAt" to l.str("finishAt"), "bannerMobile" to l.str("bannerMobile"),
    )

    private fun lottery(l: JsonObject, a: Account?): Map<String, Any?> {
        val prizes = l.arr("prizes").mapIndexed { i, s -> mapOf("place" to i + 1, "sum" to money(s.asDouble)) }
        return lotteryItem(l) + mapOf(
            "textMobile" to l.str("textMobile"), "redemptionType" to l.str("redemptionType"), "ticketPrice" to money(l.dbl("ticketPrice")!!), "prizes" to prizes,
            "winners" to l.arr("winners").map { it.asJsonObject }.map { w ->
                val owner = state.find(w.str("email"))
                mapOf(
                    "id" to w.int("id"), "distributed" to w.bool("distributed"),
                    "user" to mapOf("id" to (owner?.id ?: "winner-${w.int("id")}"), "formattedUserName" to (owner?.userName ?: w.str("name"))),
                    "ticketId" to w.int("ticketId"), "isGold" to w.bool("isGold"), "prize" to prizes[w.int("place")!! - 1],
                )
            },
            "userTicketsBatch" to a?.let { it.tickets[l.int("id")].orEmpty() }?.let { t -> mapOf("totalCount" to t.size, "items" to t.map { mapOf("id" to it.id, "isGold" to it.isGold) }) },
            "ticketsPackageSettings" to packages(l),
        )
    }

    private fun packages(l: JsonObject) = l.arr("packages").map { p ->
        val (count, discount) = p.asJsonArray.map { it.asInt }
        val full = l.dbl("ticketPrice")!! * count
        mapOf("ticketCount" to count, "discount" to discount, "priceWithDiscount" to money(full * (100 - discount) / 100), "fullPrice" to money(full))
    }

    /** New tickets; about one in ten is gold. */
    private fun tickets(a: Account, lotteryId: Int, count: Int): List<Ticket> {
        val new = List(count) { Ticket().apply { id = state.nextId(); isGold = state.random.nextInt(10) == 0 } }
        a.tickets.getOrPut(lotteryId) { mutableListOf() } += new
        return new
    }

    private fun news() = state.list("news").sortedByDescending { it.str("publishDate") }

    private fun newsItem(n: JsonObject) = mapOf(
        "__typename" to "News", "name" to n.str("name"), "publishDate" to n.str("publishDate"), "mobileIcon" to n.str("mobileIcon"), "content" to n.str("content"),
    )

    /** A subscription on a socket; [mark] is the last message (viewerMessage) or the count of notifications sent. */
    private class Sub(val id: String, val op: String, val vars: JsonObject, var mark: Int)

    /** The websocket of one app (graphql-transport-ws); its session is the cookie of the upgrade request. */
    private inner class Socket(val token: String?) : WebSocketListener() {
        val subs = LinkedHashMap<String, Sub>()
        val last = HashMap<String, String>()
        var ws: WebSocket? = null

        fun account() = token?.let { state.sessions[it] }?.let { state.find(it) }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket
            sockets += this
        }

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(lock) {
            val m = JsonParser.parseString(text).asJsonObject
            val id = m.str("id") ?: ""
            when (m.str("type")) {
                "connection_init" -> webSocket.send("{\"type\":\"connection_ack\"}")
                "ping" -> webSocket.send("{\"type\":\"pong\"}")
                "subscribe" -> {
                    val p = m.obj("payload") ?: JsonObject()
                    val op = p.str("operationName") ?: ""
                    val a = account()
                    // graphql-transport-ws closes the socket with 4409 when a subscribe reuses an
                    // id still in use. It closes with 4401 when a subscribe arrives before
                    // connection_ack. Here neither case is checked, and an earlier Sub with the
                    // same id is simply replaced.
                    subs[id] = Sub(id, op, p.obj("variables") ?: JsonObject(), if (op == "viewerMessage") a?.messages?.maxOfOrNull { it.id } ?: 0 else a?.notifications?.size ?: 0)
                    last.remove(id)
                    refresh()
                }
                "complete" -> subs.remove(id)
            }
            Unit
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= this
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= this
        }

        fun refresh() {
            val a = account() ?: return
            for (s in subs.values) for (data in updates(s, a)) {
                ws?.send(gson.toJson(mapOf("id" to s.id, "type" to "next", "payload" to mapOf("data" to data))))
            }
        }

        /** What to send: each new message or notification, or the current state when it changed since last sent. */
        private fun updates(s: Sub, a: Account): List<Any?> = when (s.op) {
            "viewerMessage" -> a.messages.filter { it.id > s.mark }.sortedBy { it.id }.map { s.mark = it.id; mapOf(s.op to message(it)) }
            "viewerRealTimeNotification" -> a.notifications.drop(s.mark).also { s.mark = a.notifications.size }
                .map { mapOf(s.op to mapOf("title" to it.title, "content" to it.content, "buttonText" to it.buttonText)) }
            else -> listOfNotNull(current(s, a)?.takeIf { gson.toJson(it) != last[s.id] }?.also { last[s.id] = gson.toJson(it) })
        }

        // An operation not listed here gives null, so its subscription stays open and silent.
        // Under graphql-transport-ws, a server answers an operation that fails validation with an
        // error message.
        private fun current(s: Sub, a: Account): Map<String, Any?>? = when (s.op) {
            "subscribeBalance" -> mapOf("viewerWallet" to wallet(a) + refund(a))
            "viewerLoyaltyXOnPoints" -> mapOf(s.op to xOnPoints(a))
            "viewerLoyaltyStatus" -> mapOf(s.op to state.status(a))
            "viewerLoyaltyPoints" -> mapOf(s.op to mapOf("current" to a.points))
            "viewerLoyaltyPercent" -> mapOf(s.op to state.percent(a))
            "wofUserFreeSpinsUpdated" -> mapOf(s.op to listOf(mapOf("__typename" to "WheelUserFreeSpins", "spinCount" to a.wheelSpins)))
            "viewerTournamentResult" -> state.byId("tournaments", s.vars.int("tournamentId"))?.let { mapOf(s.op to progress(it, a)) }
            else -> null
        }
    }

    /** Sends every subscription what changed. */
    private fun refresh() = sockets.forEach { it.refresh() }
}
