package app.service

import app.demo.persistWords
import app.demo.updatePatterns
import app.demo.words
import app.model.PatternExposure
import app.model.PatternSighting
import app.model.SentencePattern
import app.ui.DispatchLambda5
import java.util.Locale

/** Writes what a pattern pull brought into the local store. */
internal object PatternMergeService {
    /** The user's patterns into the pattern exposures (see [mergePatternExposures]). */
    fun mergePatterns(reset: Boolean, items: List<PatternMergeItem>, language: String, now: Long): Boolean =
        updatePatterns { exposures, sightings -> mergePatternExposures(exposures, sightings, items, language, now, reset) }

    /**
     * Tags the local example sentences whose lowercased id is a key of [tags] with that pattern,
     * and records a sighting (DispatchLambda5 kind 5, now) for each used sentence in [usedIds] that
     * has a pattern and none yet, so it is not counted again. Returns how many sentences changed,
     * plus one when sightings were added.
     */
    fun mergeTagTimes(tags: Map<String, SentencePattern>, usedIds: Set<String>): Int {
        var changed = 0
        synchronized(app.demo.lock) {
            val next = words.value.map { word ->
                var wordChanged = false
                val sentences = word.sentences.map { sentence ->
                    val key = sentence.id.lowercase(Locale.ROOT)
                    val pattern = tags[key] ?: return@map sentence
                    val spans = pattern.toJson()["spans"].toString()
                    if (sentence.patternId == pattern.id && sentence.patternFrame == pattern.frame &&
                        sentence.patternFunction == pattern.function && sentence.patternMeaning == pattern.meaning &&
                        sentence.patternSpans == spans) return@map sentence
                    wordChanged = true
                    changed++
                    sentence.copy(patternId = pattern.id, patternFrame = pattern.frame, patternFunction = pattern.function,
                        patternMeaning = pattern.meaning, patternSpans = spans)
                }
                if (wordChanged) word.copy(sentences = sentences) else word
            }
            if (changed > 0) {
                words.value = next
                persistWords()
            }
        }
        val record = DispatchLambda5(LinkedHashMap(tags), HashSet(usedIds), System.currentTimeMillis())
        @Suppress("UNCHECKED_CAST")
        if (updatePatterns(record as (MutableList<PatternExposure>, MutableList<PatternSighting>) -> Boolean)) changed++
        return changed
    }
}
