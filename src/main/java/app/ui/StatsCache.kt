/*
 * Loads study statistics from the backend and keeps them both in memory and in persisted
 * preferences scoped to the current user. There are three loaders: cumulative hours, per-day study
 * time for the current week, and a full weekly report. Each one checks a cache first, returns null
 * without an access token, calls a statistics endpoint through ApiClient, decodes the JSON and
 * stores any successful result. Hours and week study time count as fresh for three minutes and are
 * guarded by a mutex with a second check inside it, so concurrent callers share one fetch. Weekly
 * reports are memoised by offset, target language and language tag, then persisted in an envelope
 * whose anchor date loadThisWeekReport compares when it reads.
 */
package app.ui

import android.util.Log
import app.compat.LocalizedStrings
import app.demo.UserPrefs
import app.language.LanguageManager
import app.lessons.IdGenerator
import app.service.ApiClient
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.SessionManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Stats caching and network loaders.
 */
object StatsCache {
    // In-memory cached aggregates with the time and key they were stored under
    internal var cachedHours: Int? = null
    /**
     * Set in the same step as cachedHours and cachedHoursUser. getCachedHours needs all three: a
     * missing time or a different user makes the cached value count as absent.
     */
    @JvmField internal var cachedHoursTime: Long? = null
    internal var cachedHoursUser: String? = null
    /**
     * Valid only together with its week key, time and user. getCachedWeekStudy treats a mismatch
     * in any of them as a cache miss.
     */
    @JvmField internal var cachedWeekStudy: WeeklyStudyTime? = null
    private var cachedWeekStudyKey: String? = null
    @JvmField internal var cachedWeekStudyTime: Long? = null
    private var cachedWeekStudyUser: String? = null
    /**
     * Keyed as "offset|language|languageTag". For example, offset 2, language "es" and tag "en"
     * give "2|es|en". Nothing in this object removes or expires entries.
     */
    internal val reportCache = HashMap<String, WeekReport>()

    // mutexes serialise the network load so two concurrent callers
    // don't both fetch.
    private val weekMutex = Mutex()
    /**
     * Hours and weekly study time use separate mutexes, so one load never waits on the other.
     * fetchWeeklyReport takes no lock.
     */
    private val hoursMutex = Mutex()

    // ── Cache read ──

    /** Reads the cached or persisted report for last week, if its anchor date still matches. */
    fun loadThisWeekReport(): WeekReport? {
        // The key matches the one fetchWeeklyReport(1, …) writes, so a report fetched for offset 1
        // is served from memory here.
        val language = LanguageRepository.targetLanguageCode.value
        val key = "1|$language|${LanguageManager.languageTag}"
        reportCache[key]?.let { return it }

        // Same storage key that fetchWeeklyReport builds for offset 1. A stored value read here is
        // returned but is not copied into reportCache.
        val storageKey = buildCacheKey("week_1_${language}_${LanguageManager.languageTag}")
        val stored = UserPrefs.readString(storageKey)
        val decoded: CacheEnvelope<WeekReport>? = if (stored != null) {
            try {
                // Decoding uses a nullable serializer, so a stored JSON null yields null instead
                // of throwing. Malformed data is logged and also treated as absent.
                UserPrefs.codec.decodeFromString(CacheEnvelope.serializer(WeekReport.serializer()).nullable, stored)
            } catch (e: Throwable) {
                Log.w("UserDefaults", "getObject($storageKey) decode failed", e)
                null
            }
        } else {
            null
        }
        val envelope = decoded ?: return null
        val expectedAnchor = weekStartDate(1)
        // The anchor was computed by weekStartDate(offset) at write time. The stored report is
        // accepted only while weekStartDate(1) still produces that same string now.
        if (envelope.anchor == expectedAnchor) {
            return envelope.value
        }
        return null
    }

    // ── Shared cache key helper ──

    /** Builds an 'stats_cache_' key scoped to the current user. */
    internal fun buildCacheKey(suffix: String): String {
        // For example, suffix "cumulative_hours" for an anonymous session gives
        // "stats_cache_anon_cumulative_hours". Switching users therefore reads and writes separate
        // entries.
        return "stats_cache_${currentUserKey()}_$suffix"
    }

    /** Returns the per-user cache namespace, or "anon" when no user is known. */
    internal fun currentUserKey(): String {
        return SessionManager.appleUserIdentifier.value ?: "anon"
    }

    // ── Cumulative study-hours loader ──

    /** Returns the in-memory cached hours when fresh, else null. */
    private fun getCachedHours(userKey: String): Int? {
        val hours = cachedHours ?: return null
        val cachedAt = cachedHoursTime ?: return null
        // 180_000 ms is three minutes. A value cached by another user key is ignored even if it is
        // recent.
        val isFresh = cachedHoursUser == userKey && (System.currentTimeMillis() - cachedAt) < 180_000
        if (isFresh) {
            return hours
        }
        return null
    }

    /**
     * Loads cumulative study hours for the active user.
     */
    suspend fun loadCumulativeHours(): Int? {
        val userKey = currentUserKey()
        // Fast path without the lock. It is repeated inside the lock, because another caller may
        // have filled the cache while this one waited.
        getCachedHours(userKey)?.let { return it }

        // A return inside withLock leaves the function and still releases the mutex, because
        // withLock is inline and unlocks in a finally block.
        hoursMutex.withLock {
            // Re-check inside lock in case another caller filled the cache
            getCachedHours(userKey)?.let { return it }

            if (!ApiClient.hasAccessToken()) {
                return null
            }

            // Any exception from the request or from decoding becomes null through getOrNull. In
            // that case nothing is cached and the caller gets null.
            val totalHours = runCatching {
                val endpoint = "/api/v1/statistics/overview"
                val responseData = ApiClient.getInstance().sendWithRetry(
                    path = endpoint,
                    method = HttpMethod.GET,
                    body = null,
                    queryParams = null,
                    requiresAuth = true
                )
                // A blank response body is decoded as an empty JSON object rather than passed to
                // the decoder as is.
                val json = if (responseData.isBlank()) "{}" else responseData
                val response = ApiClient.json.decodeFromString<StatsOverviewDto>(json)
                val combinedSeconds = response.combinedStudyTimeSeconds
                // Rounds to the nearest hour. For example, 5400 seconds gives 1.5, which rounds to
                // 2. A missing total yields null, so nothing is cached.
                if (combinedSeconds != null) {
                    (combinedSeconds.toDouble() / 3600.0).roundToInt()
                } else {
                    null
                }
            }.getOrNull()

            if (totalHours != null) {
                // The memory cache is updated before persisting. If encoding fails, the hours are
                // still returned and stay cached in memory.
                cachedHours = totalHours
                cachedHoursTime = System.currentTimeMillis()
                cachedHoursUser = userKey
                // Persist under the user's cache namespace
                val cacheKey = buildCacheKey("cumulative_hours")
                val data = try {
                    UserPrefs.codec.encodeToString(Int.serializer(), totalHours)
                } catch (e: Throwable) {
                    Log.w("UserDefaults", "setObject($cacheKey) encode failed", e)
                    return totalHours
                }
                UserPrefs.writeString(data, cacheKey)
            }
            return totalHours
        }
    }

    // ── Weekly study-time loader (minutes per weekday) ──

    /** Returns the cached weekly study time when fresh, else null. */
    private fun getCachedWeekStudy(weekKey: String, userKey: String): WeeklyStudyTime? {
        val minutes = cachedWeekStudy ?: return null
        val cachedAt = cachedWeekStudyTime ?: return null
        val isFresh = cachedWeekStudyKey == weekKey &&
            cachedWeekStudyUser == userKey &&
            (System.currentTimeMillis() - cachedAt) < 180_000
        if (isFresh) {
            return minutes
        }
        return null
    }

    /**
     * Loads per-day study time for the current week.
     *
     * Returns null when no usable data is available.
     */
    suspend fun loadWeekStudyTime(): WeeklyStudyTime? {
        // Current-week key. It comes from the start of today, so the cached value is also
        // invalidated when the day changes.
        val weekKey = weekStartDate(0)
        val userKey = currentUserKey()
        getCachedWeekStudy(weekKey, userKey)?.let { return it }

        weekMutex.withLock {
            getCachedWeekStudy(weekKey, userKey)?.let { return it }

            if (!ApiClient.hasAccessToken()) {
                return null
            }

            val result = runCatching {
                val tzOffset = Calendar.getInstance()
                // Local offset from UTC in minutes, including daylight saving. For example,
                // 3_600_000 + 3_600_000 ms divided by 60000 gives 120.
                val offsetMinutes = (tzOffset.get(Calendar.ZONE_OFFSET) + tzOffset.get(Calendar.DST_OFFSET)) / 60000
                val endpoint = "/api/v1/statistics/weekly-report?week_offset=0&tz_offset_minutes=$offsetMinutes"
                val responseData = ApiClient.getInstance().sendWithRetry(
                    path = endpoint,
                    method = HttpMethod.GET,
                    body = null,
                    queryParams = null,
                    requiresAuth = true
                )
                val json = if (responseData.isBlank()) "{}" else responseData
                val response = ApiClient.json.decodeFromString<WeeklyReport>(json)
                val seconds = response.dailyStudyTimeSeconds ?: emptyList()
                // Only a seven-element list is accepted. Any other length, including the empty
                // default for a missing field, produces null and nothing is cached.
                if (seconds.size == 7) {
                    // Truncates rather than rounds: 150 seconds gives 2.5, which becomes 2
                    // minutes. The total prefers the server's figure and falls back to the sum of
                    // the truncated days.
                    val minutes = seconds.map { (it / 60.0).toInt() }
                    val totalMinutes = response.totalStudyTimeSeconds?.let { (it / 60.0).toInt() } ?: minutes.sum()
                    WeeklyStudyTime(minutes = minutes, totalMinutes = totalMinutes)
                } else {
                    null
                }
            }.getOrNull()

            if (result != null) {
                cachedWeekStudy = result
                cachedWeekStudyKey = weekKey
                cachedWeekStudyTime = System.currentTimeMillis()
                cachedWeekStudyUser = userKey
                // Persist together with the week it belongs to
                val envelope = CacheEnvelope(value = result, anchor = weekKey)
                val cacheKey = buildCacheKey("week_study_time")
                val data = try {
                    UserPrefs.codec.encodeToString(CacheEnvelope.serializer(WeeklyStudyTime.serializer()), envelope)
                } catch (e: Throwable) {
                    Log.w("UserDefaults", "setObject($cacheKey) encode failed", e)
                    return result
                }
                UserPrefs.writeString(data, cacheKey)
            }
            return result
        }
    }

    // ── Report loader ──

    /** Formats the start of today shifted back by the given number of weeks. */
    internal fun weekStartDate(offset: Int): String {
        // Offset 1 moves seven days back from the start of today, and offset 0 keeps today.
        val target = IdGenerator.addDays(offset * -7, ForecastRepository.startOfDay(System.currentTimeMillis()))
        return ForecastRepository.formatDate(target)
    }

    /**
     * Loads the report for the given week offset, using the in-memory cache.
     *
     * Calls GET /api/v1/statistics/weekly-report. On a successful payload the
     * report is cached in memory and persisted.
     */
    suspend fun fetchWeeklyReport(offset: Int, yesterdayNewWordsParam: Int?): WeekReport? {
        val language = LanguageRepository.targetLanguageCode.value
        val cacheKey = "$offset|$language|${LanguageManager.languageTag}"
        // A memoised report is returned even without an access token. Only a cache miss requires
        // authentication.
        reportCache[cacheKey]?.let { return it }
        if (!ApiClient.hasAccessToken()) {
            return null
        }

        // An empty language code sends no language parameter at all.
        val languageQuery = if (language.isEmpty()) "" else "&language=$language"
        val responseData = runCatching {
            val tzOffset = Calendar.getInstance()
            val offsetMinutes = (tzOffset.get(Calendar.ZONE_OFFSET) + tzOffset.get(Calendar.DST_OFFSET)) / 60000
            val endpoint = "/api/v1/statistics/weekly-report?week_offset=$offset&tz_offset_minutes=$offsetMinutes$languageQuery"
            ApiClient.getInstance().sendWithRetry(
                path = endpoint,
                method = HttpMethod.GET,
                body = null,
                queryParams = null,
                requiresAuth = true
            )
        }.getOrNull() ?: return null

        return try {
            val json = if (responseData.isBlank()) "{}" else responseData
            val response = ApiClient.json.decodeFromString<WeeklyReport>(json)
            // A payload without data returns null without caching, so the next call fetches again.
            if (!response.hasData) {
                return null
            }
            val report = buildReport(response, offset, yesterdayNewWordsParam)
            // The report is cached in memory before persisting. An encode failure still returns
            // it, while an exception in decoding or in buildReport yields null.
            reportCache[cacheKey] = report

            // Anchored to the same offset-based date that loadThisWeekReport compares against.
            val envelope = CacheEnvelope(value = report, anchor = weekStartDate(offset))
            val storageKey = buildCacheKey("week_${offset}_${language}_${LanguageManager.languageTag}")
            val data = try {
                UserPrefs.codec.encodeToString(CacheEnvelope.serializer(WeekReport.serializer()), envelope)
            } catch (e: Throwable) {
                Log.w("UserDefaults", "setObject($storageKey) encode failed", e)
                return report
            }
            UserPrefs.writeString(data, storageKey)
            report
        } catch (e: Throwable) {
            null
        }
    }

    /** Maps a weekly report DTO into a display-ready WeekReport. */
    private fun buildReport(
        response: WeeklyReport,
        offset: Int,
        yesterdayNewWordsParam: Int?
    ): WeekReport {
        // Lists whose length is not seven are replaced by seven zeros. Both lists then have equal
        // length, which the index-based loop below relies on.
        val newWords = response.dailyNewWords?.takeIf { it.size == 7 } ?: List(7) { 0 }
        val studyMinutes = response.dailyStudyTimeSeconds?.takeIf { it.size == 7 } ?: List(7) { 0 }
        // A day counts as active if it has any new words or any study seconds.
        val activeByDay = newWords.indices.map { index ->
            newWords[index] > 0 || studyMinutes[index] > 0
        }

        val activeDays = activeByDay.count { it }
        // Study time is averaged over active days only. For example, 5400 seconds over 3 active
        // days gives 90 / 3 = 30 minutes. No active days or no total gives 0.
        val avgDaily = response.totalStudyTimeSeconds?.let { totalSeconds ->
            if (activeDays > 0) (totalSeconds / 60.0 / activeDays).roundToInt() else 0
        } ?: 0

        // ── Scene performance from backend ──
        val scenes = response.scenes
        val sceneImpact: List<SceneSummary>
        if (scenes != null && scenes.isNotEmpty()) {
            // Coercion to at least 1 avoids dividing by zero. For example, with a maximum of 20
            // words a scene with 5 gets pct 25.0, and if every scene has 0 words all get 0.0.
            val maxWords = kotlin.math.max(scenes.maxOfOrNull { it.newWords } ?: 1, 1)
            sceneImpact = scenes.map { scene ->
                val name = scene.name
                val words = scene.newWords
                SceneSummary(
                    pct = words.toDouble() / maxWords.toDouble() * 100.0,
                    words = words,
                    name = name
                )
            }
        } else {
            sceneImpact = emptyList()
        }

        // ── Time of day from backend ──
        val timeOfDayList = response.timeOfDay
        val timesOfDay: List<WRTimeSlot>
        if (timeOfDayList != null && timeOfDayList.isNotEmpty()) {
            timesOfDay = timeOfDayList.map { item ->
                val morning = item.key?.let { DayLabels.timeOfDayLabel(it) } ?: item.label
                WRTimeSlot(pct = item.pct, label = morning)
            }
        } else {
            // With no time-of-day data, three zero slots are shown, so peakIndex below resolves to
            // 0.
            val morning = DayLabels.timeOfDayLabel("morning")
            val afternoon = DayLabels.timeOfDayLabel("afternoon")
            val evening = DayLabels.timeOfDayLabel("evening")
            timesOfDay = listOf(
                WRTimeSlot(pct = 0.0, label = morning),
                WRTimeSlot(pct = 0.0, label = afternoon),
                WRTimeSlot(pct = 0.0, label = evening)
            )
        }
        val peakPct = timesOfDay.maxOfOrNull { it.pct } ?: 0.0
        // Ties resolve to the earliest slot. coerceAtLeast guards the -1 that indexOfFirst returns
        // when nothing matches.
        val peakIndex = timesOfDay.indexOfFirst { it.pct == peakPct }.coerceAtLeast(0)

        // ── Highlight from weekly report ──
        val wrHighlight = response.highlight?.let { source ->
            WRHighlight(word = source.targetWord, sentence = source.sentence, translation = source.translation)
        } ?: WRHighlight("", "", "")

        // ── Build date range ──
        val isoWeek = response.isoWeekNumber ?: 0
        val weekStartStr = response.weekStart
        val weekEndStr = response.weekEnd
        var dateRange = ""
        if (weekStartStr != null && weekEndStr != null) {
            runCatching {
                // Locale.US keeps the yyyy-MM-dd parsing independent of the device locale. A parse
                // failure is swallowed and leaves dateRange empty.
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val startDate = fmt.parse(weekStartStr)
                if (startDate != null) {
                    val endDate = fmt.parse(weekEndStr)
                    if (endDate != null) {
                        dateRange = ForecastRepository.formatDateRange(startDate.time, endDate.time)
                    }
                }
            }
        }

        // Offset 1 uses the fixed "last week" text. Every other offset goes through the formatted
        // string with the offset as its argument.
        val isoWeekText = if (offset == 1) {
            LocalizedStrings.getString("wr.lastWeek")
        } else {
            LocalizedStrings.formatString("wr.weeksAgo %lld", offset)
        }
        // Uses the server accuracy first, then the caller's parameter, then 0.
        val studyAccuracy = response.accuracyPct ?: yesterdayNewWordsParam ?: 0
        val streakWinRate = response.beatPercent ?: 0
        val streak = response.currentStreak ?: 0
        // When the server omits the count, it falls back to the number of scenes built above.
        val totalWordsLearned = response.sceneCount ?: sceneImpact.size
        val longestStreak = response.longestStreak ?: 0
        val prevWeekNewWords = response.prevWeekNewWords ?: 0
        val wordsDeltaPct = response.studyTimeDeltaPct

        return WeekReport(
            weekNumber = isoWeek,
            rangeText = dateRange,
            relativeText = isoWeekText,
            daily = newWords,
            dailyActive = activeByDay,
            avgMinutes = avgDaily,
            accuracy = studyAccuracy,
            beatPercent = streakWinRate,
            streak = streak,
            scenes = sceneImpact,
            newSceneCount = totalWordsLearned,
            highlight = wrHighlight,
            timeOfDay = timesOfDay,
            peakIndex = peakIndex,
            longestStreak = longestStreak,
            prevWeekNewWords = prevWeekNewWords,
            studyTimeDeltaPct = wordsDeltaPct
        )
    }
}
