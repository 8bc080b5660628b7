/*
 * Builds a pattern-library snapshot for one language at the instant timeMillis. collect turns
 * exposures with a positive count into sorted stats. It counts the stats first seen since the
 * start of that week, and joins used example sentences into one lowercase, accent-free search
 * string per pattern.
 */
package app.service

import app.model.ExampleSentence
import app.model.PatternExposure
import java.text.Normalizer
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

internal class WeekSummaryCollector(
    private val entries: List<PatternExposure>,
    private val definitions: List<ExampleSentence>,
    private val languageCode: String,
    private val timeMillis: Long,
) {
    fun collect(): PatternLibrarySnapshot {
        val currentWeekStart = Calendar.getInstance().apply {
            timeInMillis = timeMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Steps back one day at a time to the calendar's first weekday. For example, with
            // Monday first, Thursday 15:30 becomes Monday 00:00 of that week.
            while (get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                add(Calendar.DAY_OF_MONTH, -1)
            }
        }.timeInMillis

        val patterns = entries
            .filter { it.language == languageCode && it.count > 0 }
            .map { entry ->
                PatternStat(
                    id = entry.patternId,
                    frame = entry.frame,
                    function = entry.function,
                    meaning = entry.meaning,
                    count = entry.count.toInt(),
                    firstSeenAt = entry.firstSeenAt,
                    lastSeenAt = entry.lastSeenAt,
                )
            }
            .sortedWith(PatternStat.ORDERING)
        val newThisWeek = patterns.count { it.firstSeenAt >= currentWeekStart }

        val accents: Pattern = "\\p{Mn}+".toPattern()
        val searchableText = HashMap<String, String>().apply {
            definitions.asSequence()
                .forEach { sentence ->
                    val patternId = sentence.patternId ?: return@forEach
                    if (!sentence.isUsed) return@forEach
                    // A sentence with no learning language is kept; only one with an explicitly
                    // different language is skipped.
                    if (sentence.learningLanguage?.let { it != languageCode } == true) return@forEach
                    // NFD splits accented letters into a base letter plus combining marks, and the
                    // \p{Mn} pattern strips those marks, so "Café" becomes "cafe".
                    val text = listOf(sentence.englishText, sentence.targetWord)
                        .joinToString(" ")
                        .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
                        .let { accents.matcher(it).replaceAll("") }
                        .lowercase(Locale.ROOT)
                    val current = get(patternId).orEmpty()
                    // The cap is checked before appending, so one sentence can push the text past
                    // MAX_SEARCH_LENGTH; every later sentence for that pattern is then dropped.
                    if (current.length >= MAX_SEARCH_LENGTH) return@forEach
                    put(patternId, if (current.isEmpty()) text else current + "\n" + text)
                }
        }

        return PatternLibrarySnapshot(
            weekNew = newThisWeek,
            stats = patterns,
            searchIndex = searchableText,
        )
    }

    private companion object {
        const val MAX_SEARCH_LENGTH = 4_000
    }
}
