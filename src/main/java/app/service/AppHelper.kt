/*
 * Gathers process-wide flags and helpers: a response cache kept in UserPrefs under
 * "llm_response_cache" and pruned of expired entries, selection of due review words from wordsFlow
 * and wordBooksFlow, a stored API token check, ISO date parsing and formatting, and mapping of
 * service errors to user-facing messages. getResponseCache loads the cache map once and then hands
 * out that same map. getCachedResponse reads and prunes it under cacheLock and writes it back
 * through saveResponseCache. The token is read from UserPrefs on first use under tokenLock.
 * getDueWordIds calls getDueWords, which combines getWordsInBook with clampToNextReviewTime, whose
 * per-day earliest due time is memoised in dueCache.
 */
package app.service

import android.content.Context
import android.util.Base64
import android.util.Log
import app.cache.Velocity2D
import app.compat.LocalizedStrings.getString
import app.demo.UserPrefs
import app.demo.findCustomScenario
import app.demo.findWordBook
import app.demo.getUserSettings
import app.demo.wordBooksFlow
import app.demo.wordsFlow
import app.model.Word
import app.model.WordBook
import app.lessons.addDays
import app.lessons.startOfDay
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

internal object AppHelper {
    /**
     * Fixed at production, so getBaseUrl takes the EndpointManager branch.
     */
    @JvmField
    internal val environment: Environment = Environment.production

    @Volatile
    @JvmField
    internal var appContext: Context? = null
    /**
     * Memo for clampToNextReviewTime: the day start and the word list instance it was computed
     * for, plus that day's earliest due time, which is null when nothing is due that day.
     */
    @Volatile
    private var dueCache: Velocity2D? = null

    @Volatile
    @JvmField
    internal var initialized = false

    /** Set while the device is offline; ApiClient then fails at once with NoInternetException. */
    @Volatile
    internal var noInternet = false

    /**
     * Mutable running totals for computeStats' fold, copied field by field into a
     * PlanProgressSnapshot once every word has been counted.
     */
    private data class PlanProgressAccumulator(
        var totalWords: Int = 0,
        var learnedWords: Int = 0,
        var masteredWords: Int = 0,
        var skippedWords: Int = 0,
        var reviewedActiveWords: Int = 0,
        var reviewedActiveStabilityTotal: Double = 0.0,
        var reviewedActiveRepetitionTotal: Int = 0,
    )

    /**
     * Returns the in-memory map once it exists. On the first call it decodes the stored JSON map,
     * drops entries whose age in seconds has reached expiresIn, and keeps the result as the shared
     * instance, so later callers mutate the same map.
     */
    fun getResponseCache(): MutableMap<String, CachedResponse> {
        responseCache?.let { return it }

        /**
         * Seconds, since timestamp and expiresIn are compared against it in seconds.
         */
        val now = System.currentTimeMillis() / 1000.0
        val stored = UserPrefs.readString("llm_response_cache")
        var decoded: Map<String, CachedResponse>? = null
        if (stored != null) {
            try {
                decoded = UserPrefs.codec.decodeFromString(
                    MapSerializer(String.serializer(), CachedResponse.serializer()),
                    stored,
                )
            } catch (e: Throwable) {
                // A corrupt or incompatible stored value is logged and treated as an empty cache
                // rather than failing.
                Log.w("UserDefaults", "getObject(llm_response_cache) decode failed", e)
            }
        }
        val raw = decoded ?: emptyMap()
        /**
         * Example: an entry with timestamp 1000 and expiresIn 300 survives at now 1299.5 but is
         * dropped at now 1300.
         */
        val cache = raw.filterTo(LinkedHashMap()) { (_, response) ->
            now - response.timestamp < response.expiresIn
        }

        val result = LinkedHashMap(cache)
        responseCache = result
        return result
    }

    /**
     * Persists only the unexpired entries of the given map. The map passed in is not pruned
     * itself, so expired entries stay in memory until getCachedResponse hits and removes them.
     */
    fun saveResponseCache(responseCache: MutableMap<String, CachedResponse>) {
        val now = System.currentTimeMillis() / 1000.0
        val valid: MutableMap<String, CachedResponse> = LinkedHashMap()
        for ((key, value) in responseCache) {
            if (now - value.timestamp < value.expiresIn) {
                valid[key] = value
            }
        }

        val encoded = try {
            UserPrefs.codec.encodeToString(
                MapSerializer(String.serializer(), CachedResponse.serializer()),
                valid,
            )
        } catch (e: Throwable) {
            // On encode failure nothing is written, so the previously stored value stays in
            // UserPrefs.
            Log.w("UserDefaults", "setObject(llm_response_cache) encode failed", e)
            return
        }
        UserPrefs.writeString(encoded, "llm_response_cache")
    }

    /**
     * Guards apiTokenLoaded and apiToken in hasValidToken.
     */
    @JvmField
    internal val tokenLock = Any()

    /**
     * Tells "not read yet" apart from a stored token that is null, so a missing token is not read
     * from UserPrefs again on every call.
     */
    @JvmField
    internal var apiTokenLoaded = false
    @JvmField
    internal var apiToken: String? = null
    /**
     * Held by getCachedResponse around its read, prune and save of the response cache.
     */
    @JvmField
    internal val cacheLock = Any()
    /**
     * Null until getResponseCache first loads it; after that the same map instance is returned.
     */
    private var responseCache: MutableMap<String, CachedResponse>? = null

    @JvmField
    internal var lastError: String? = null
    @JvmField
    internal var ready = false
    @Volatile
    @JvmField
    internal var refreshing: Boolean = false

    @Volatile
    @JvmField
    internal var checkingBooks: Boolean = false

    /** While set, EvveTecApplication skips the subscription manager's start-up job. */
    @Volatile
    @JvmField
    internal var restricted: Boolean = false

    // Launch flags MainActivity sets from --ui-testing and --preview-paywall.
    @Volatile
    internal var uiTesting: Boolean = false
    @Volatile
    @JvmField
    internal var previewPaywall: Boolean = false

    /**
     * Counts in a single pass. Learned means reviewed at least once or deactivated, mastered means
     * reviewed and in state 2, and skipped means deactivated. The stability and repetition sums
     * cover only reviewed active words. Example: (reps 3, active, state 2, stability 4.5) and
     * (reps 0, inactive) give total 2, learned 2, mastered 1, skipped 1, reviewedActive 1,
     * stability 4.5, reps 3.
     */
    fun computeStats(words: List<Word>): PlanProgressSnapshot {
        return words.fold(PlanProgressAccumulator()) { acc, word ->
            acc.apply {
                totalWords += 1

                if (word.reps > 0 || !word.isActivated) {
                    learnedWords += 1
                }

                if (word.reps > 0 && word.state == 2) {
                    masteredWords += 1
                }

                if (!word.isActivated) {
                    skippedWords += 1
                }

                if (word.reps > 0 && word.isActivated) {
                    reviewedActiveWords += 1
                    reviewedActiveStabilityTotal += word.stability
                    reviewedActiveRepetitionTotal += word.reps
                }
            }
        }.let { totals ->
            PlanProgressSnapshot(
                totals.totalWords,
                totals.learnedWords,
                totals.masteredWords,
                totals.skippedWords,
                totals.reviewedActiveWords,
                totals.reviewedActiveStabilityTotal,
                totals.reviewedActiveRepetitionTotal,
            )
        }
    }

    /**
     * Looks at the earliest due time among today's reviewed active words. If that time has already
     * passed, it returns the start of the next day; otherwise it returns nowTs unchanged. Example:
     * the day starts at S and the earliest due time today is S+3h; at S+2h the result is S+2h, at
     * S+4h it is S+1 day.
     */
    fun clampToNextReviewTime(nowTs: Long): Long {
        val startTs = startOfDay(nowTs)
        val endTs = addDays(1, startTs)
        val words = wordsFlow.value
        // Read once into a local, so a concurrent reassignment of the volatile field cannot change
        // it mid-check.
        val cache = dueCache
        // The earliest due time of the day is reused while the day and the word list stay the same
        val nextDue =
            if (
                cache != null &&
                cache.windowStart == startTs &&
                cache.words === words
            ) {
                cache.earliestDue
            } else {
                // Recomputed when the day changed or wordsFlow holds a different list instance;
                // the check uses ===, so equal contents still recompute. Only activated words with
                // reps above zero and a due time in [startTs, endTs) qualify.
                var earliest: Long? = null
                for (word in words) {
                    if (!word.isActivated || word.reps <= 0) continue
                    val reviewDate = word.nextReviewDate ?: continue
                    if (reviewDate < startTs || reviewDate >= endTs) continue
                    if (earliest == null || reviewDate < earliest) {
                        earliest = reviewDate
                    }
                }
                // A null earliest is memoised too, so a day with nothing due is not rescanned
                // until the day or the list changes.
                dueCache = Velocity2D(
                    windowStart = startTs,
                    words = words,
                    earliestDue = earliest,
                )
                earliest
            }
        // A due time equal to nowTs counts as passed.
        return if (nextDue != null && nextDue <= nowTs) endTs else nowTs
    }

    /**
     * The code from LanguageRepository.getTargetLanguageCode picks the word books whose ids bound
     * the result. A blank code, or no matching books, returns an empty list before any date work.
     */
    fun getDueWords(): List<Word> {
        val now = System.currentTimeMillis()
        val nativeCode = LanguageRepository.getTargetLanguageCode().trim()
        val wordIds = getWordsInBook(nativeCode)
        if (wordIds.isEmpty()) return emptyList()
        // effectiveNow jumps to the next day start once any word of today is due, so every word
        // due later today is included as well. Activated, reviewed words in the books with no
        // nextReviewDate are always included.
        val effectiveNow = clampToNextReviewTime(now)
        return wordsFlow.value.filter { word ->
            val reviewDate = word.nextReviewDate
            word.isActivated &&
                word.reps > 0 &&
                (reviewDate == null || reviewDate < effectiveNow) &&
                word.id in wordIds
        }
    }

    /**
     * Collects word ids from every book whose language equals the trimmed code; ids shared by
     * several books appear once in the set.
     */
    fun getWordsInBook(nativeLangCode: String): Set<String> {
        val normalizedLang = nativeLangCode.trim()
        if (normalizedLang.isEmpty()) return emptySet()
        val books = wordBooksFlow.value.filter { it.language == normalizedLang }
        val ids = buildList {
            for (book in books) {
                addAll(book.wordIds)
            }
        }
        return ids.toSet()
    }

    /**
     * Orders due words by nextReviewDate ascending, with null dates first under compareBy's null
     * ordering. It takes at most wordsPerSession of them, falling back to 10 when the setting is
     * zero or negative. Example: 25 due words and wordsPerSession 0 give the 10 earliest ids.
     */
    fun getDueWordIds(): List<String> {
        val candProd = getDueWords()
        val candidates = candProd.sortedWith(compareBy<Word> { it.nextReviewDate })
        val size = candidates.size
        val limit = getUserSettings().wordsPerSession.let { if (it > 0) it else 10 }
        val request = if (size > 0) min(size, limit) else 0
        return candidates.take(request).map { it.id }
    }

    /**
     * Returns the stored custom book only in custom mode. A stored id whose book no longer exists
     * resets the mode to follow and clears the id. The language check passes when either language
     * is null or empty, or when they match; a mismatch returns null without touching prefs.
     */
    fun getOrCreateActiveCustomBook(nativeLangCode: String?): WordBook? {
        if (getWordBookMode() != WordBookMode.custom) return null
        val id = UserPrefs.readString("new_word_custom_book_id") ?: return null
        val book = findWordBook(id)
        if (book == null) {
            // writeString takes the value first and the key second.
            UserPrefs.writeString("follow", "new_word_book_mode")
            UserPrefs.writeString(null, "new_word_custom_book_id")
            return null
        }
        val bookLang = book.language
        if (nativeLangCode.isNullOrEmpty() || bookLang.isNullOrEmpty() || bookLang == nativeLangCode) {
            return book
        }
        return null
    }

    /**
     * Builds a JSON object from key/value pairs and drops null values. Strings, Int, Long, Double
     * and Boolean become primitives, and a JsonElement is inserted as is. Any other type, such as
     * Float, is stored as its toString() text, and a repeated key keeps the last value.
     */
    fun buildParams(
        vararg pairs: Pair<String, Any?>,
    ): JsonObject = buildJsonObject {
        for ((key, value) in pairs) {
            if (value == null) continue
            when (value) {
                is String -> put(key, JsonPrimitive(value))
                is Int -> put(key, JsonPrimitive(value))
                is Long -> put(key, JsonPrimitive(value))
                is Double -> put(key, JsonPrimitive(value))
                is Boolean -> put(key, JsonPrimitive(value))
                is JsonElement -> put(key, value)
                else -> put(key, JsonPrimitive(value.toString()))
            }
        }
    }

    /**
     * Returns false without a stored token. With one, it returns true when no positive expiry is
     * stored; otherwise only while more than 60 seconds remain before api_token_expires_at.
     * Example: an expiry of 10,000 gives true up to now 9,939.99 and false from 9,940.
     */
    @JvmStatic
    fun hasValidToken(): Boolean {
        val token = synchronized(tokenLock) {
            if (apiTokenLoaded) {
                apiToken
            } else {
                // The first call caches the stored value, null included, so later calls skip
                // UserPrefs; the expiry is still read on every call.
                UserPrefs.readString("api_access_token").also { storedToken ->
                    apiToken = storedToken
                    apiTokenLoaded = true
                }
            }
        } ?: return false

        var expiresAt: Double? = null
        if (UserPrefs.hasKey("api_token_expires_at")) {
            val stored = UserPrefs.readDouble(0.0, "api_token_expires_at")
            // A zero or negative stored expiry is treated as no expiry.
            if (!(stored <= 0.0)) {
                expiresAt = stored
            }
        }
        if (expiresAt == null) return true
        return (System.currentTimeMillis() / 1000.0) < expiresAt - 60.0
    }

    /**
     * Compares year and day of year in the default time zone that Calendar.getInstance uses, so
     * the result depends on the device zone.
     */
    fun isSameDay(first: Long, second: Long): Boolean {
        val firstCalendar = Calendar.getInstance()
        firstCalendar.timeInMillis = first
        val secondCalendar = Calendar.getInstance()
        secondCalendar.timeInMillis = second
        return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Only timeouts and NetworkException count; other failures, such as server errors, do not.
     */
    fun isNetworkError(error: Throwable): Boolean {
        return error is RequestTimeoutException || error is NetworkException
    }

    /** The server refused the request with HTTP 403 (Forbidden). */
    fun isForbidden(error: Throwable): Boolean = error is ServerErrorException && error.code == 403

    /**
     * Falls back from the backend id to the Apple identifier, then to "anonymous". Per-user keys
     * such as first_generation_used_ therefore share one value for all signed-out users.
     */
    fun getUserKey(): String {
        return SessionManager.backendUserIdFlow.value
            ?: SessionManager.appleUserIdentifierFlow.value
            ?: "anonymous"
    }

    /**
     * Returns a cached response only while it is unexpired. An expired hit is removed from memory
     * and the whole map is re-saved, which also prunes other expired entries from storage. The
     * first call here loads the map from UserPrefs inside the lock.
     */
    fun getCachedResponse(key: String): String? {
        val now = System.currentTimeMillis() / 1000.0
        return synchronized(cacheLock) {
            val responseCache = getResponseCache()
            val cached = responseCache[key] ?: return@synchronized null
            if (now - cached.timestamp < cached.expiresIn) {
                cached.response
            } else {
                responseCache.remove(key)
                saveResponseCache(responseCache)
                null
            }
        }
    }

    /**
     * Normalises fractional seconds to exactly three digits, so ".5" becomes ".500" and ".123456"
     * becomes ".123". It then tries the offset formats before the two without an offset, which
     * read the time as UTC. Null or blank input fails every format and returns null.
     */
    fun parseDate(dateString: String?): Long? {
        val normalized = dateString?.trim().orEmpty().let { source ->
            val dotIndex = source.indexOf('.')
            // Without a dot, the string is used as is.
            if (dotIndex == -1) return@let source
            var end = dotIndex + 1
            while (end < source.length && source[end].isDigit()) {
                end += 1
            }
            val fraction = source.substring(dotIndex + 1, end)
            val normalizedFraction = if (fraction.length >= 3) {
                fraction.substring(0, 3)
            } else {
                fraction.padEnd(3, '0')
            }
            buildString {
                append(source, 0, dotIndex + 1)
                append(normalizedFraction)
                append(source, end, source.length)
            }
        }

        // Each formatter sees the same normalised string, and the first one that parses wins; XXX
        // also accepts a literal Z.
        val formats = listOf(
            Pair(createDateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", false), normalized),
            Pair(createDateFormatter("yyyy-MM-dd'T'HH:mm:ssXXX", false), normalized),
            Pair(createDateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS", true), normalized),
            Pair(createDateFormatter("yyyy-MM-dd'T'HH:mm:ss", true), normalized),
        )

        for ((formatter, dateValue) in formats) {
            val value = try {
                formatter.parse(dateValue)?.time
            } catch (_: Throwable) {
                null
            }
            if (value != null) return value
        }

        return null
    }

    /**
     * Uses regexes to cut fractional seconds to at most three digits without padding them, turn
     * "Z" into "+0000", and drop the colon of a trailing offset, so the Z pattern letter can read
     * it as an RFC 822 offset.
     */
    fun parseIsoDate(dateString: String?): Long? {
        val normalized = dateString?.trim().orEmpty().let {
            it.replace(Regex("""\.(\d{1,3})\d*"""), ".$1")
                .replace("Z", "+0000")
                .replace(Regex("""([+-]\d{2}):(\d{2})$"""), "$1$2")
        }

        val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
        )

        for (pattern in patterns) {
            val parsed = try {
                val formatter = SimpleDateFormat(pattern, Locale.US)
                // Only the patterns with the Z offset letter keep the default zone, since the
                // offset in the text decides their instant; the others read the time as UTC.
                if (!pattern.contains("Z")) {
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                }
                formatter.parse(normalized)?.time
            } catch (_: Throwable) {
                null
            }
            if (parsed != null) return parsed
        }

        return null
    }

    /**
     * Non-lenient, so out-of-range fields such as month 13 fail instead of rolling over. useUtc
     * matters only for patterns without an offset.
     */
    fun createDateFormatter(pattern: String, useUtc: Boolean): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale.US).apply {
            if (useUtc) {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            isLenient = false
        }
    }

    /**
     * Formats epoch milliseconds in UTC to whole seconds with a literal Z, dropping milliseconds,
     * so parseDate reads the result back floored to the second.
     */
    @JvmStatic
    fun formatIsoTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date(timestamp))
    }

    /**
     * Hex-encodes the first length bytes of the SHA-256 digest of the UTF-8 input, at two
     * lowercase characters per byte and capped at 32 bytes. For example, length 4 gives 8
     * characters and length 0 gives an empty string.
     */
    @JvmStatic
    fun sha256Hex(length: Int, input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(input.toByteArray(Charsets.UTF_8))
        val output = StringBuilder(length * 2)
        for (index in 0 until min(length, bytes.size)) {
            // %02x on a Byte prints its unsigned value, so -1 becomes "ff".
            output.append(String.format(Locale.US, "%02x", bytes[index]))
        }
        return output.toString()
    }

    /**
     * Base64 of "key:secret" with no line breaks; a null key puts the text "null" before the
     * colon. If encoding throws, the bare secret is returned.
     */
    fun encodeBasicAuth(key: String?, secret: String): String {
        return try {
            val raw = "$key:$secret"
            Base64.encodeToString(raw.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } catch (_: Throwable) {
            secret
        }
    }

    /**
     * freeTrialDays is 7 whenever an intro offer exists and 0 otherwise.
     */
    fun toSettingsModel(product: StoreProduct): SubscriptionPlan {
        val offer = product.introOffer
        return SubscriptionPlan(
            id = product.id,
            displayPrice = product.displayPrice,
            hasFreeTrial = offer != null,
            freeTrialDays = if (offer != null) 7 else 0,
            priceAmount = product.priceAmount,
            introOffer = offer,
        )
    }

    /**
     * AppFailure supplies its own reason; other errors use message, then toString.
     */
    fun getErrorMessage(error: Throwable): String {
        if (error is AppFailure) return error.reason
        return error.message ?: error.toString()
    }

    /**
     * Maps failures to localized ServiceErrorA messages. Errors that are not AppFailure, and
     * unmapped types, get the generic text, rate limits get a dedicated one, and server errors are
     * looked up by detail code. An unknown non-empty detail is shown verbatim only below status
     * 500; e.g. 409 with detail "x" yields "x", while 502 yields the generic text.
     */
    fun toEmailBindError(error: Throwable): ApiException {
        val serviceError = error as? AppFailure ?: return ServiceErrorA(getString("emailBind.error.generic"))
        if (serviceError is RateLimitException) {
            return ServiceErrorA(getString("emailBind.error.rateLimited"))
        }
        if (serviceError is ServerErrorException) {
            val key = serviceError.detail?.let { detail ->
                when (detail) {
                    "bind_not_supported_for_account",
                    "bind_email_not_allowed" -> getString("emailBind.error.notSupported")
                    "already_bound_another_email" -> getString("emailBind.error.alreadyBound")
                    "email_already_bound_to_another_account" -> getString("emailBind.error.emailTaken")
                    "verification_code_send_failed", "invalid_selection" -> getString("emailBind.error.generic")
                    "merge_account_not_found", "merge_target_changed", "merge_ticket_invalid" -> getString("emailBind.error.ticketInvalid")
                    "verification_code_required", "invalid_verification_code" -> getString("emailBind.error.invalidCode")
                    "verification_code_expired" -> getString("emailBind.error.codeExpired")
                    else -> null
                }
            }
            if (key != null) {
                return ServiceErrorA(key)
            }
            val fallback = serviceError.detail?.takeIf { it.isNotEmpty() }
            return ServiceErrorA(
                if (serviceError.code >= 500 || fallback == null) {
                    getString("emailBind.error.generic")
                } else {
                    fallback
                }
            )
        }
        return ServiceErrorA(getString("emailBind.error.generic"))
    }

    /**
     * A missing or unknown stored code falls back to follow.
     */
    fun getWordBookMode(): WordBookMode {
        val defaultMode = WordBookMode.follow
        val raw = UserPrefs.readString("new_word_book_mode") ?: return defaultMode
        return WordBookMode.all.firstOrNull { it.code == raw } ?: defaultMode
    }

    /**
     * Production reads the primary URL under EndpointManager.lock after ensureInitialized;
     * development returns a fixed host.
     */
    fun getBaseUrl(): String {
        return when (environment) {
            Environment.development -> "https://beta.vocab.example"
            Environment.production -> {
                EndpointManager.ensureInitialized()
                synchronized(EndpointManager.lock) {
                    EndpointManager.primaryUrlOrDefault
                }
            }
        }
    }

    /**
     * Any failure while reading settings or finding the custom scenario is logged and yields two
     * nulls. A custom id with no matching scenario gives a null second value.
     */
    fun getLastScenarioSettings(): Pair<String?, String?> {
        return try {
            val settings = getUserSettings()
            Pair(settings.sentenceScenario, settings.customScenarioId?.let { findCustomScenario(it)?.scenarioDescription })
        } catch (error: Throwable) {
            Log.w("LaunchReviewService", "getLastScenarioSettings failed", error)
            Pair(null, null)
        }
    }

    /**
     * Records once per user key, and only without an active subscription. The flag is written
     * before tracking, so a failing tracker call is only logged and never retried.
     */
    fun trackFirstGenerationUsed(type: String) {
        if (SessionManager.hasActiveSubscription() || UserPrefs.readBoolean("first_generation_used_${getUserKey()}")) return
        UserPrefs.writeBoolean("first_generation_used_${getUserKey()}", true)
        val properties = mapOf("type" to type)
        try {
            AnalyticsTracker.track("first_free_generation_used", properties)
        } catch (_: Throwable) {
            Log.i("Analytics", "first_free_generation_used $properties")
        }
    }

}
