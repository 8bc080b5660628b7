// Stand-in for the app's backend service (the /api/v1 host that AppHelper.getBaseUrl() and EndpointManager pick).
// A small in-process HTTP server on the JDK's com.sun.net.httpserver: state lives in memory, answers are computed
// from what was sent and stored. This file: server core (start/stop/main, routing, auth, error shapes, test hooks)
// and the infrastructure endpoints (/health, /api/v1/endpoints, /api/v1/events, remote config, uploaded files).
// The other areas live beside it: AuthRoutes.kt, WordRoutes.kt, AiRoutes.kt, PlanRoutes.kt, BattleRoutes.kt.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An answer with an error status and a `{"detail": ...}` body, as the app's ApiClient maps them. */
class HttpError(val status: Int, val detail: String, val headers: Map<String, String> = emptyMap()) : RuntimeException(detail)

/** A raw answer: audio bytes, or an event stream (events are written and flushed one by one). */
class Reply(val status: Int, val type: String, val body: ByteArray = ByteArray(0), val events: List<Pair<String, JsonElement>>? = null)

class User(val id: String, var email: String?) {
    var name: String? = null
    var avatarUrl: String? = null
    var paid = false
    var verified = false
    var deleted = false
    /** How many invitation codes the server makes for this user (0: none; a test sets it, as an account's referral quota). */
    var invitationQuota = 0
    val createdAt: String = BackendStub.iso(System.currentTimeMillis())
    var updatedAt: String = createdAt
    var nativeLanguage: String? = null
    var learningLanguage: String? = null
    var languageUpdatedAt: String? = null
    val settings = linkedMapOf<String, JsonElement>()
    val ttsVoices = linkedMapOf<String, String>()
    private val tables = hashMapOf<String, LinkedHashMap<String, JsonObject>>()
    /** One in-memory table per kind of record (wordbooks, words, favorites, sentences, plans, scenarios, battles...). */
    fun table(name: String): LinkedHashMap<String, JsonObject> = tables.getOrPut(name) { linkedMapOf() }
}

class Call(val stub: BackendStub, val method: String, val path: String, val params: List<String>,
           val query: Map<String, String>, val raw: ByteArray, val contentType: String, private val token: String?) {
    val body: JsonObject by lazy {
        val text = String(raw, Charsets.UTF_8)
        if (text.isBlank() || contentType.startsWith("multipart")) JsonObject(emptyMap())
        else (runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject) ?: throw HttpError(400, "invalid_json")
    }
    val user: User by lazy { stub.authenticate(token) }
    val userOrNull: User? get() = if (token == null) null else runCatching { user }.getOrNull()
    fun str(key: String): String? = (body[key] as? JsonPrimitive)?.contentOrNull
    fun need(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: throw HttpError(422, "$key is required")
    fun int(key: String): Int? = (body[key] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt()
    fun list(key: String): List<JsonElement> = (body[key] as? JsonArray) ?: emptyList()
    fun strings(key: String): List<String> = list(key).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
    /** Parts of a multipart/form-data body: name -> bytes. */
    val parts: Map<String, ByteArray> by lazy { BackendStub.multipart(raw, contentType) }
}

class BackendStub {
    private class Route(val method: String, val pattern: Regex, val auth: Boolean, val handler: (Call) -> Any?)
    private class Tokens(val userId: String, var expiresAt: Long)
    class SignInCode(val code: String, val sentAt: Long, val expiresAt: Long, val locale: String? = null)

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val routes = mutableListOf<Route>()
    private val failures = hashMapOf<String, MutableList<Int>>()
    private val answerDelays = java.util.concurrent.ConcurrentHashMap<String, Long>()
    private var clockOffset = 0L
    val usersByEmail = linkedMapOf<String, User>()
    val usersById = linkedMapOf<String, User>()
    private val accessTokens = hashMapOf<String, Tokens>()
    private val refreshTokens = hashMapOf<String, String>()
    val codes = hashMapOf<String, SignInCode>()
    val shared = hashMapOf<String, LinkedHashMap<String, JsonObject>>()
    val files = hashMapOf<String, Pair<String, ByteArray>>()
    // Appended on the server's threads while tests read it: a copy-on-write list, so a reader never meets a change mid-walk.
    val requestLog: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    var baseUrl = ""
        private set

    init {
        route("GET", "/health", auth = false) { obj("status" to "ok", "time" to iso(now())) }
        route("GET", "/api/v1/endpoints", auth = false) {
            obj("schema_version" to 1, "probe_path" to "/health", "ttl_seconds" to 3600,
                "endpoints" to listOf(obj("url" to baseUrl, "region_hint" to "global", "priority" to 1)))
        }
        route("GET", "/files/{id}", auth = false) { c ->
            val (type, bytes) = files[c.params[0]] ?: throw HttpError(404, "not_found")
            Reply(200, type, bytes)
        }
        route("POST", "/api/v1/events", auth = false) { c ->
            val events = c.list("events")
            shared("events").let { t -> events.forEach { e -> t[e.s("event_id") ?: newId()] = e.jsonObject } }
            obj("accepted" to events.size)
        }
        route("GET", "/api/v1/config/sentence_patterns", auth = false) {
            obj("value" to obj("enabled" to true, "languages" to LANGUAGES.map { it.first }))
        }
        route("GET", "/api/v1/config/account_deletion_flow", auth = false) {
            obj("version" to 1, "value" to obj("recovery_days" to RECOVERY_DAYS,
                "flow" to obj("reason_survey_key" to "account_deletion", "require_reason" to false, "steps" to listOf("reason", "confirm")),
                "offers" to emptyList<Any>(), "routing" to emptyList<Any>(),
                "entry" to obj("title" to "Delete account", "subtitle" to "Permanently remove your account and data"),
                "confirm" to obj("title" to "Delete your account?", "consequences" to listOf(
                    obj("icon" to "trash", "text" to "Your word books, plans and progress are removed."),
                    obj("icon" to "clock", "text" to "You can restore the account within $RECOVERY_DAYS days.")),
                    "recovery_note" to "Sign in again within $RECOVERY_DAYS days to restore it.",
                    "confirm_cta" to "Delete account", "cancel_cta" to "Keep my account")))
        }
        shared("surveys")["account_deletion"] = obj("key" to "account_deletion", "trigger" to "account_deletion", "definition" to obj(
            "questions" to listOf(obj("id" to "reason", "type" to "cascade", "title" to "Why are you leaving?", "options" to listOf(
                obj("value" to "too_expensive", "label" to "Too expensive"), obj("value" to "not_useful", "label" to "Not useful for me"),
                obj("value" to "other", "label" to "Something else", "allow_text" to true))))))
        route("GET", "/api/v1/surveys/active", auth = false) { c ->
            val trigger = c.query["trigger"] ?: ""
            obj("surveys" to shared("surveys").values.filter { it.s("trigger") == trigger }.map { obj("key" to it.s("key"), "definition" to it["definition"]) })
        }
        // Designed here (ApiClient2.submitSurveyResponse(key, answers, ...)): the answers to a survey by its key.
        route("POST", "/api/v1/surveys/{key}/responses") { c ->
            c.user.table("survey_responses")[newId()] = JsonObject(c.body + ("key" to JsonPrimitive(c.params[0])))
            obj("success" to true)
        }
        authRoutes(); wordRoutes(); aiRoutes(); planRoutes(); battleRoutes()
    }

    // ---- lifecycle -------------------------------------------------------------------------------------------

    /** Starts on 127.0.0.1 (port 0 = any free port) and answers the base URL, e.g. http://127.0.0.1:40123. */
    @JvmOverloads
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}"
        return baseUrl
    }

    fun stop() {
        server?.stop(0); server = null
        executor?.shutdownNow(); executor = null
    }

    // ---- test hooks (plain Java methods, no HTTP endpoint) -----------------------------------------------------

    /** The next [times] requests to [path] (no query string) answer [status] with a matching error body. */
    @JvmOverloads
    @Synchronized
    fun failNext(path: String, status: Int, times: Int = 1) {
        failures.getOrPut(path) { mutableListOf() }.addAll(List(times) { status })
    }

    /** Requests to [path] (no query string) are answered [millis] late, as over a slow network. */
    fun answerLate(path: String, millis: Long) { answerDelays[path] = millis }

    /** The last sign-in code sent to [email] (send-code or bind/send-code), or null. */
    @Synchronized
    fun lastCode(email: String): String? = codes[email.trim().lowercase()]?.code

    /** Marks every access token of the user with [email] as expired: the next authorised call answers 401. */
    @Synchronized
    fun expireTokens(email: String) {
        val user = usersByEmail[email.trim().lowercase()] ?: return
        accessTokens.values.filter { it.userId == user.id }.forEach { it.expiresAt = 0 }
    }

    /** Marks the user with [email] paid (or unpaid). Only a test may do this: no endpoint does. */
    @JvmOverloads
    @Synchronized
    fun markPaid(email: String, paid: Boolean = true) {
        usersByEmail[email.trim().lowercase()]?.paid = paid
    }

    /** Moves the server's clock on, to reach code cooldowns and token expiry. */
    @Synchronized
    fun advanceClock(seconds: Long) { clockOffset += seconds * 1000 }

    /** The user with [email], to read what the app stored (e.g. user("a@b.c")!!.table("wordbooks")). */
    @Synchronized
    fun user(email: String): User? = usersByEmail[email.trim().lowercase()]

    /** Adds a system dictionary (what the service's editors publish): words as text -> definition. Answers its id. */
    @Synchronized
    fun addSystemDictionary(name: String, language: String, targetLanguage: String, words: Map<String, String>): String {
        val id = newId()
        shared("dictionaries")[id] = obj("id" to id, "name" to name, "description" to "$name (${words.size} words)", "dictionary_type" to "system",
            "category" to "general", "difficulty_level" to "B1", "tags" to listOf(language), "language" to language,
            "target_language" to targetLanguage, "created_at" to iso(now()), "version" to "1",
            "words" to words.entries.mapIndexed { n, (text, meaning) ->
                obj("id" to "$id-$n", "text" to text, "definitions" to listOf(meaning), "part_of_speech" to "", "cefr_level" to "B1") })
        return id
    }

    /** Publishes an app release on a channel ("web" or "play"): the APK is served and its size and SHA-256 computed. */
    @Synchronized
    fun publishAppUpdate(channel: String, versionCode: Long, versionName: String, apk: ByteArray) {
        val id = newId()
        files[id] = "application/vnd.android.package-archive" to apk
        val sha = java.security.MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        val old = shared("app_update")["manifest"] ?: obj()
        shared("app_update")["manifest"] = old.with(channel to obj("versionCode" to versionCode, "versionName" to versionName,
            "apkUrl" to "$baseUrl/files/$id", "sha256" to sha, "sizeBytes" to apk.size, "releaseDate" to iso(now()),
            "minSupportedVersionCode" to 0, "notes" to emptyMap<String, String>()))
    }

    // ---- plumbing ---------------------------------------------------------------------------------------------

    fun now(): Long = System.currentTimeMillis() + clockOffset
    fun shared(name: String): LinkedHashMap<String, JsonObject> = shared.getOrPut(name) { linkedMapOf() }

    internal fun route(method: String, template: String, auth: Boolean = true, handler: (Call) -> Any?) {
        val pattern = Regex(template.replace(Regex("\\{[^}]+}"), "([^/]+)"))
        routes += Route(method, pattern, auth, handler)
    }

    internal fun issueTokens(user: User, extra: Map<String, Any?> = emptyMap()): JsonObject {
        val access = "at_" + UUID.randomUUID().toString().replace("-", "")
        val refresh = "rt_" + UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = Tokens(user.id, now() + TOKEN_SECONDS * 1000)
        refreshTokens[refresh] = user.id
        return obj(mapOf("access_token" to access, "refresh_token" to refresh, "token_type" to "bearer",
            "expires_in" to TOKEN_SECONDS, "user_name" to user.name, "is_verified" to user.verified,
            "require_invitation_code" to false, "id" to user.id) + extra)
    }

    /** A refresh token is used once: it answers a new pair and the old refresh token stops working. */
    internal fun refresh(token: String): JsonObject {
        val user = refreshTokens.remove(token)?.let { usersById[it] }?.takeIf { !it.deleted }
            ?: throw HttpError(401, "invalid_refresh_token")
        return issueTokens(user)
    }

    internal fun revokeTokens(user: User) {
        accessTokens.values.removeIf { it.userId == user.id }
        refreshTokens.values.removeIf { it == user.id }
    }

    internal fun authenticate(token: String?): User {
        val entry = accessTokens[token ?: throw HttpError(401, "not_authenticated")] ?: throw HttpError(401, "invalid_token")
        if (entry.expiresAt <= now()) throw HttpError(401, "token_expired")
        return usersById[entry.userId]?.takeIf { !it.deleted } ?: throw HttpError(401, "invalid_token")
    }

    private fun handle(exchange: HttpExchange) {
        val reply: Reply = try {
            synchronized(this) { dispatch(exchange) }
        } catch (e: HttpError) {
            e.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            jsonReply(e.status, obj("detail" to e.detail))
        } catch (e: Exception) {
            jsonReply(500, obj("detail" to (e.message ?: e.javaClass.simpleName)))
        }
        answerDelays[exchange.requestURI.rawPath]?.let { Thread.sleep(it) }
        exchange.responseHeaders.add("Content-Type", reply.type)
        if (reply.events != null) {
            exchange.sendResponseHeaders(reply.status, 0)
            exchange.responseBody.use { out ->
                for ((event, data) in reply.events) {
                    out.write("event: $event\ndata: $data\n\n".toByteArray()); out.flush()
                }
            }
        } else {
            exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath
        val raw = exchange.requestBody.readBytes()
        requestLog += "$method $path"
        failures[path]?.let { pending ->
            if (pending.isNotEmpty()) {
                val status = pending.removeAt(0)
                throw when (status) {
                    402, 403 -> HttpError(status, "subscription_required")
                    409 -> HttpError(409, "import_in_progress")
                    429 -> HttpError(429, "rate_limited", mapOf("Retry-After" to "1"))
                    else -> HttpError(status, "injected failure $status")
                }
            }
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            decode(k) to decode(v)
        }
        val auth = exchange.requestHeaders.getFirst("Authorization")
        val token = auth?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        var pathMatched = false
        for (route in routes) {
            val match = route.pattern.matchEntire(path) ?: continue
            pathMatched = true
            if (route.method != method) continue
            val call = Call(this, method, path, match.groupValues.drop(1).map(::decode), query, raw, contentType, token)
            if (route.auth) call.user
            return when (val result = route.handler(call)) {
                is Reply -> result
                is JsonElement -> jsonReply(200, result)
                null, is Unit -> jsonReply(200, obj())
                else -> jsonReply(200, toJson(result))
            }
        }
        throw HttpError(if (pathMatched) 405 else 404, if (pathMatched) "method_not_allowed" else "not_found")
    }

    companion object {
        const val TOKEN_SECONDS = 86400
        const val CODE_MINUTES = 10
        const val CODE_COOLDOWN_SECONDS = 60
        const val QR_MINUTES = 5
        const val RECOVERY_DAYS = 30
        val LANGUAGES = listOf("en" to "English", "zh-Hans" to "简体中文", "zh-Hant" to "繁體中文", "ja" to "日本語",
            "ko" to "한국어", "es" to "Español", "fr" to "Français", "de" to "Deutsch")

        fun iso(millis: Long): String = Instant.ofEpochSecond(millis / 1000).toString()
        fun newId(): String = UUID.randomUUID().toString()
        private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

        fun jsonReply(status: Int, body: JsonElement) = Reply(status, "application/json", body.toString().toByteArray())

        /** Builds a JSON object; null values are left out, as the real service omits them. */
        fun obj(vararg pairs: Pair<String, Any?>): JsonObject = obj(pairs.toMap())
        fun obj(map: Map<String, Any?>): JsonObject = JsonObject(map.filterValues { it != null }.mapValues { toJson(it.value) })

        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> obj(value.entries.associate { it.key.toString() to it.value })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            else -> JsonPrimitive(value.toString())
        }

        /** The parts of a multipart/form-data body, by name. */
        fun multipart(raw: ByteArray, contentType: String): Map<String, ByteArray> {
            val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
            val text = String(raw, Charsets.ISO_8859_1)
            return text.split("--$boundary").mapNotNull { part ->
                val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
                val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headerEnd))?.groupValues?.get(1) ?: return@mapNotNull null
                name to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }.toMap()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: 8080
            val stub = BackendStub()
            stub.addSystemDictionary("Everyday English", "en", "en", mapOf("apple" to "a round fruit", "bread" to "a baked food made of flour",
                "station" to "a place where trains stop", "ticket" to "a paper that lets you travel or enter", "weather" to "the state of the air outside",
                "borrow" to "to take something and give it back later"))
            println("backend stand-in at " + stub.start(port))
        }
    }
}

fun JsonElement?.s(key: String): String? = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull
fun JsonElement?.i(key: String): Int = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt() ?: 0
fun JsonElement?.b(key: String): Boolean = ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.booleanOrNull ?: false
/** A copy with [pairs] set; a null value removes the key. */
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(this - pairs.filter { it.second == null }.map { it.first }.toSet() +
        pairs.filter { it.second != null }.associate { it.first to BackendStub.toJson(it.second) })
