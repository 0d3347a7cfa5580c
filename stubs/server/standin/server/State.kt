// Stands in for the app's server: the in-memory state the stand-in server answers from, seeded from stubs/server/seed.json.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID

/** A player's account as the stand-in server keeps it (seeded from the "accounts" of seed.json). */
class Account {
    var id = ""
    var email = ""
    var password = ""
    var userName = ""
    var phone: String? = null
    var birthday: String? = null
    var gender = "UNKNOWN"
    var emailConfirmed = false
    var real = 0.0
    var bonus = 0.0
    var bonusBetSum = 0.0
    var bonusRefundSum = 0.0
    /** Loyalty points to spend; [earned] (all points ever earned) sets the loyalty status. */
    var points = 0.0
    var earned = 0.0
    var cashback = "0.00"
    var xOnPoints: String? = null
    var xOnPointsEnd: String? = null
    var wheelSpins = 0
    var gameFreeSpins = mutableListOf<String>()
    /** The sign-in providers (SocialNetwork names) whose stand-in tokens sign in to this account. */
    var social = mutableListOf<String>()
    var favourites = mutableListOf<Int>()
    var activeBonuses = mutableListOf<Int>()
    var deactivatedBonuses = mutableListOf<Int>()
    /** What the tab counters no longer count, as "bonus:1", "tournament:2", "lottery:3". */
    var seen = mutableListOf<String>()
    var tournaments = mutableMapOf<Int, Progress>()
    var tickets = mutableMapOf<Int, MutableList<Ticket>>()
    var messages = mutableListOf<Message>()
    var notifications = mutableListOf<Notification>()
    var transactions = mutableListOf<Txn>()
    var talisman: JsonObject? = null
    var fastClick: JsonObject? = null
    var pushSubscription: String? = null

    fun unread() = messages.count { !it.isRead }
}

/** An account's standing in one tournament. */
class Progress {
    var score = 0.0
    var totalBets = 0
}

class Ticket {
    var id = 0
    var isGold = false
}

class Message {
    var id = 0
    var title: String? = null
    var text: String? = null
    var createdAt = ""
    var isRead = false
}

class Notification(val title: String, val content: String, val buttonText: String?)

/** A transaction of the cash box; one with children is a compound transaction. */
class Txn {
    var id = 0
    var direction = "IN"
    var amount = 0.0
    var date = ""
    var status = "SUCCESS"
    var operationType = "IN"
    var paymentSystemName: String? = null
    var userComment: String? = null
    var rejectionEnable = false
    var children: MutableList<Txn>? = null
}

class Game {
    var id = 0
    var name = ""
    /** Type slugs separated by spaces: slots, table, live-casino, new, popular, best. */
    var types = ""
    var payout = 0.0
    var demo = true
    val url get() = name.lowercase(Locale.ROOT).replace(' ', '-')
}

/** A mail the server sent (it sends none): kind "reset" carries a password-reset token, "confirm" an e-mail confirmation code. */
class Mail(val to: String, val kind: String, val code: String)

/** A payment page the server handed out; nothing ever pays it. */
class Payment(val id: Int, val email: String?, val direction: String, val amount: String?)

/** The stand-in server's whole state; tests read and change it through StandInServer.state() and change(). */
class State(file: File = File("stubs/server/seed.json")) {
    val seed: JsonObject = JsonParser.parseString(file.readText()).asJsonObject.also { resolve(it) }
    val currency: JsonObject = seed.getAsJsonObject("currency")
    val captcha: JsonObject = seed.getAsJsonObject("captcha")
    val accounts: MutableList<Account> = seed.getAsJsonArray("accounts").map { GSON.fromJson(it, Account::class.java) }.toMutableList()
    val games: List<Game> = seed.getAsJsonArray("games").map { GSON.fromJson(it, Game::class.java) }
    /** Session token -> e-mail of the signed-in account. */
    val sessions = LinkedHashMap<String, String>()
    val resetTokens = HashMap<String, String>()
    val confirmCodes = HashMap<String, String>()
    /** Token handed out by the login4play exchange -> provider. */
    val socialTokens = HashMap<String, String>()
    val outbox = mutableListOf<Mail>()
    val payments = mutableListOf<Payment>()
    val analytics = mutableListOf<Map<String, String>>()
    /** The paths of the images the server has sent. */
    val images = mutableListOf<String>()
    var updateLevel = 0
    /** While set, the server cuts every connection at once, as a server that can't be reached. */
    var unreachable = false
    /** Picks wheel sectors, gold tickets and confirmation codes; setSeed it for a repeatable run. */
    val random = Random(7)
    private var lastId = 10000

    fun find(email: String?): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }
    fun account(email: String): Account = find(email) ?: error("no account $email")
    fun list(name: String): List<JsonObject> = seed.getAsJsonArray(name).map { it.asJsonObject }
    fun byId(name: String, id: Int?): JsonObject? = list(name).firstOrNull { it.int("id") == id }
    fun game(id: Int?): Game? = games.firstOrNull { it.id == id }
    fun gameByUrl(url: String?): Game? = games.firstOrNull { it.url == url?.trimEnd('/')?.substringAfterLast('/')?.substringBefore('?') }
    fun nextId() = ++lastId
    fun token(prefix: String) = prefix + "-" + UUID.randomUUID().toString().replace("-", "")
    fun now(): String = date(0.0)

    fun statuses() = list("loyaltyStatuses")
    fun status(a: Account): JsonObject = statuses().last { it.dbl("startPoints")!! <= a.earned }
    fun percent(a: Account): Int {
        val next = statuses().firstOrNull { it.dbl("startPoints")!! > a.earned } ?: return 100
        val from = status(a).dbl("startPoints")!!
        return ((a.earned - from) * 100 / (next.dbl("startPoints")!! - from)).toInt()
    }

    /** NEW before it starts, IN_PROCESS while it runs, COMPLETED after. */
    fun contestStatus(start: String?, end: String?): String {
        val now = now()
        return if (now < start!!) "NEW" else if (now < end!!) "IN_PROCESS" else "COMPLETED"
    }

    /** Seed dates are day offsets from now. */
    private fun resolve(e: JsonElement) {
        if (e is JsonArray) e.forEach { resolve(it) }
        if (e !is JsonObject) return
        for ((k, v) in e.entrySet().toList()) {
            if (k in DATES && v is JsonPrimitive && v.isNumber) e.addProperty(k, date(v.asDouble))
            else resolve(v)
        }
    }

    companion object {
        private val GSON = Gson()
        private val DATES = setOf("createdAt", "date", "dateStart", "dateEnd", "startAt", "finishAt", "publishDate", "xOnPointsEnd")

        fun date(days: Double): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + (days * 86_400_000).toLong()))

        fun money(d: Double): String = String.format(Locale.US, "%.2f", d)
    }
}

fun JsonObject.value(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
fun JsonObject.str(k: String): String? = value(k)?.asString
fun JsonObject.int(k: String): Int? = value(k)?.asString?.toDoubleOrNull()?.toInt()
fun JsonObject.dbl(k: String): Double? = value(k)?.asString?.toDoubleOrNull()
fun JsonObject.bool(k: String): Boolean? = value(k)?.asBoolean
fun JsonObject.obj(k: String): JsonObject? = value(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(k: String): List<JsonElement> = value(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
