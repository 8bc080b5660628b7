/*
 * Sends a recorded WAV file, its transcript and its language as a multipart POST to the speech
 * assessment endpoint, and turns a 200 reply into a PronunciationAssessment. It also posts
 * dictionary lookups and turns a 200 reply into a BattleWordInfo. Every failure, non-200 reply or
 * thrown error becomes null. The companion holds two shared instances and one back-off flag that
 * all instances read. It also has helpers that build a next-Monday date label and map level and
 * grade strings to enum values.
 */
package app.battle

import android.text.format.DateFormat
import app.language.LanguageManager
import app.service.ApiClient3
import app.service.LanguageUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Repository for battle voice:
 *  - pronunciation assessment of a recorded WAV
 *  - dictionary word lookup
 *
 * A 404 or 503 from the assessment endpoint sets [backedOff]; assessment then
 * returns null without calling the server again.
 */
class SpeechRepository {
    suspend fun assessSpeech(file: File, transcript: String, language: String): PronunciationAssessment? {
        // The flag lives in the companion, so a 404 or 503 seen through any instance stops
        // assessment on every instance.
        if (backedOff) return null
        // The app version value is used as the bearer token, so no request is sent without it.
        val ak = LanguageUtils.getAppVersion() ?: return null
        if (!file.exists()) return null
        return try {
            // The nanoTime suffix is used as the multipart boundary, which makes it differ between
            // calls.
            val reqId = "battle-voice-${System.nanoTime()}"
            val body = MultipartBody.Builder(reqId)
                .setType(MultipartBody.FORM)
                .addFormDataPart("transcript", transcript)
                .addFormDataPart("language", language)
                .addPart(
                    MultipartBody.Part.createFormData(
                        "audio",
                        "speech.wav",
                        file.asRequestBody("audio/wav".toMediaType()),
                    )
                )
                .build()
            val req = Request.Builder()
                .url("${app.service.AppHelper.getBaseUrl() + "/api/v1"}/speech/assess")
                .header("Authorization", "Bearer $ak")
                .post(body).build()
            val resp = ApiClient3.executeWithTimeout(req, 20L)
            when (resp.code) {
                // Only these two codes set the back-off flag; any other non-200 code returns null,
                // and later calls still reach the server.
                503, 404 -> {
                    backedOff = true
                    null
                }
                200 -> {
                    // A missing words list becomes an empty ArrayList, so the assessment always
                    // has a non-null word list.
                    val dto = ApiClient3.json.b(resp.body, AssessResponseDTO.serializer()) as AssessResponseDTO
                    PronunciationAssessment(
                        dto.overall,
                        dto.accuracy,
                        dto.fluency,
                        dto.completeness,
                        ArrayList(dto.words.orEmpty().map { WordScore(accuracy = it.accuracy, word = it.word) }),
                    )
                }
                else -> null
            }
        } catch (_: Throwable) {
            // Any thrown error, such as a timeout or a parse failure, returns the same null as an
            // unusable reply, so callers cannot tell them apart.
            null
        }
    }

    /**
     * Lookup does not check the back-off flag, so it keeps calling the server after assessment has
     * stopped.
     */
    suspend fun lookupWord(word: String, targetLang: String, nativeLang: String): BattleWordInfo? {
        return try {
            val params = app.service.AppHelper.buildParams(
                "word" to word,
                "target_lang" to targetLang,
                "native_lang" to nativeLang,
            )
            val req = ApiClient3.createRequest(
                "/api/v1/public/dictionary/lookup",
                "POST",
                params,
            )
            val resp = ApiClient3.executeWithTimeout(req, 15L)
            if (resp.code == 200) {
                val dto = ApiClient3.json.b(resp.body, BattleLookupResultDTO.serializer()) as BattleLookupResultDTO
                // A null phonetic or part of speech becomes an empty string, while the definitions
                // are passed on unchanged.
                BattleWordInfo(
                    word,
                    dto.phonetic ?: "",
                    dto.partOfSpeech ?: "",
                    dto.definitions
                )
            } else null
        } catch (_: Throwable) { null }
    }

    companion object {
        /**
         * These are two separate instances, but both share the one companion back-off flag.
         */
        val assessRepo = SpeechRepository()
        val dictRepo = SpeechRepository()

        /** Set once the assessment endpoint answers 404 or 503; assessment is skipped from then on. */
        @Volatile
        var backedOff = false
            /**
             * Only assessSpeech sets the flag, and nothing shown ever clears it, so it stays set
             * for the rest of the process.
             */
            private set

        /** Short month/day label of the next Monday (a week ahead when today is Monday);
         *  empty if formatting fails. */
        fun nextMondayLabel(): String {
            val now = System.currentTimeMillis()
            val locale = LanguageManager.getLocale()
            // If the locale-specific pattern lookup throws, the fixed pattern "M/d" is used
            // instead.
            val pattern = try {
                DateFormat.getBestDateTimePattern(locale, "Md")
            } catch (_: Throwable) {
                "M/d"
            }
            return try {
                val dateFmt = SimpleDateFormat(pattern, locale)
                // The clock time is cleared to local midnight, so adding whole days lands on the
                // start of the target day.
                val cal = Calendar.getInstance().apply {
                    timeInMillis = now
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                val dow = cal.get(Calendar.DAY_OF_WEEK)
                // Example: on Wednesday, DAY_OF_WEEK is 4 and MONDAY is 2, so (2-4+7)%7 = 5 days;
                // on Sunday, (2-1+7)%7 = 1 day.
                val daysUntilMon = (Calendar.MONDAY - dow + 7) % 7
                // When today is Monday the result is 0, so 7 days are added to reach the Monday
                // after.
                cal.add(Calendar.DAY_OF_YEAR, if (daysUntilMon == 0) 7 else daysUntilMon)
                dateFmt.format(Date(cal.timeInMillis))
            } catch (_: Throwable) {
                ""
            }
        }

        /** Level whose key matches [level], else [DifficultyLevel.standard]. */
        fun findLevel(level: String?): DifficultyLevel =
            DifficultyLevel.entries.firstOrNull { it.value == level } ?: DifficultyLevel.standard

        /** Band whose key matches [s] as given or upper-cased; any casing of "fail"
         *  maps to [Band.fail]. */
        @JvmStatic
        fun findGrade(s: String?): Band? =
            when {
                s == null -> null
                // An exact match wins before the upper-cased form is tried.
                Band.entries.any { it.key == s } -> Band.entries.first { it.key == s }
                Band.entries.any { it.key == s.uppercase(Locale.ROOT) } ->
                    Band.entries.first { it.key == s.uppercase(Locale.ROOT) }
                // This check runs only after neither form of the string matched a key.
                s.lowercase(Locale.ROOT) == "fail" -> Band.fail
                else -> null
            }

        /** Maps a [Band] to its [Grade]; good and basic both rate as good. */
        @JvmStatic
        fun toBand(g: Band): Grade =
            when (g) {
                Band.excellent -> Grade.excellent
                Band.good, Band.basic -> Grade.good
                Band.pass -> Grade.pass
                Band.fail -> Grade.fail
            }
    }
}
