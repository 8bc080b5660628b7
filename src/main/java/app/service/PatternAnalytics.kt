package app.service

import app.model.PatternExposure
import app.model.Word
import java.text.Normalizer
import java.util.Locale

/** A pattern found by the library search: its stats row. */
typealias PatternSearchResult = PatternStat

internal object PatternAnalytics {
    /**
     * The learning language's patterns (as [WeekSummaryCollector] lists them) whose frame,
     * function, meaning or used example sentences hold [query], matched without case or accents.
     * A blank query gives them all.
     */
    fun searchPatterns(query: String, exposures: List<PatternExposure>, words: List<Word>, now: Long): List<PatternSearchResult> {
        val language = LanguageRepository.getTargetLanguageCode()
        val snapshot = WeekSummaryCollector(exposures, words.flatMap { it.sentences }, language, now).collect()
        val needle = fold(query.trim())
        if (needle.isEmpty()) return snapshot.stats
        return snapshot.stats.filter { stat ->
            fold(listOf(stat.frame, stat.function, stat.meaning).joinToString(" ")).contains(needle) ||
                snapshot.searchIndex[stat.id].orEmpty().contains(needle)
        }
    }

    private fun fold(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase(Locale.ROOT)
}
