/*
 * Two-argument function object whose constructor picks the job. Kind 0 renders LanguageSection and
 * kind 2 renders TextCard, both taking the Composer from the first argument and returning Unit.
 * Kind 1 records a sentence pattern into the exposures and sightings lists passed as the two
 * arguments, and returns false or true. Constructor values are kept in the untyped target, name
 * and callback fields and cast back in invoke.
 */
package app.dictionary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.DisplayText
import app.common.TaskUtils
import app.model.PatternExposure
import app.model.PatternSighting
import app.model.SentencePattern
import app.model.SupportedLanguage
import app.ui.TextCard
import app.lessons.IdGenerator
import java.util.Locale

internal class RecordTask private constructor(
    private val kind: Int,
    private val timestamp: Long,
    private val target: Any?,
    private val name: Any?,
    private val callback: Any?
) : (Any?, Any?) -> Any? {
    /**
     * The changed argument is not stored; invoke always passes updateChangedFlags(1) to the
     * composable instead.
     */
    constructor(
        text: DisplayText,
        label: String,
        detail: String,
        timestamp: Long,
        changed: Int
    ) : this(2, timestamp, text, label, detail)

    /**
     * Here original is stored as name and frameLabel as callback, later used as the canonical
     * frame of a newly created exposure.
     */
    constructor(
        pattern: SentencePattern,
        original: String,
        frameLabel: String,
        timestamp: Long
    ) : this(1, timestamp, pattern, original, frameLabel)

    constructor(
        language: SupportedLanguage,
        items: List<*>,
        timestamp: Long,
        onSelect: Function1<*, *>,
        changed: Int
    ) : this(0, timestamp, language, items, onSelect)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val language = target as SupportedLanguage
                val items = name as List<*>
                val onSelect = callback as Function1<*, *>
                val composer = p1 as Composer
                LanguageSection(language, items, timestamp, onSelect, composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val sentencePattern = target as SentencePattern
                val patternFrame = sentencePattern.frame
                val normalizedOriginal = name as String
                val canonicalFrame = callback as String
                @Suppress("UNCHECKED_CAST") val exposures = p1 as MutableList<PatternExposure>
                @Suppress("UNCHECKED_CAST") val sights = p2 as MutableList<PatternSighting>
                val patternFunction = sentencePattern.function
                val patternMeaning = sentencePattern.meaning
                val patternSpans = sentencePattern.spans
                // Lower-casing with Locale.ROOT keeps the stored and compared sentence independent
                // of the device locale.
                val loweredOriginal = normalizedOriginal.lowercase(Locale.ROOT)
                val nonEmptySightings = sights.isNotEmpty()
                // A sentence that was already recorded is not counted again
                if (nonEmptySightings) {
                    val iterator = sights.iterator()
                    while (iterator.hasNext()) {
                        // Each existing sighting's patternId is checked against the lowered
                        // sentence through TaskUtils.matches; the first match returns false before
                        // either list is changed.
                        if (TaskUtils.matches(iterator.next().patternId, Locale.ROOT, loweredOriginal)) {
                            return false
                        }
                    }
                }
                // From here the call always returns true: the sighting is stored, then the
                // exposure for this frame is updated or created.
                sights.add(PatternSighting(loweredOriginal, patternFrame, timestamp))
                // Exposures are looked up by a patternId equal to the pattern's frame; -1 means
                // there is none yet.
                val existingIndex = exposures.indexOfFirst { it.patternId == patternFrame }
                val exposureCopy = if (existingIndex >= 0) {
                    exposures[existingIndex].copy()
                } else {
                    val newId = IdGenerator.newId()
                    // A new exposure starts with 0L and the current timestamp twice, so the shared
                    // increment below counts this first sighting.
                    PatternExposure(
                        newId,
                        sentencePattern.frame,
                        canonicalFrame,
                        sentencePattern.spans,
                        sentencePattern.function,
                        sentencePattern.meaning,
                        0L,
                        timestamp,
                        timestamp
                    )
                }
                exposureCopy.count = exposureCopy.count + 1
                // maxOf keeps lastSeenAt from moving back: a stored 500 with timestamp 300 stays
                // 500.
                exposureCopy.lastSeenAt = maxOf(exposureCopy.lastSeenAt, timestamp)
                // Empty spans, meaning or function leave the stored value as it was instead of
                // blanking it.
                if (patternSpans.isNotEmpty()) {
                    exposureCopy.frame = patternSpans
                }
                if (patternMeaning.isNotEmpty()) {
                    exposureCopy.meaning = patternMeaning
                }
                if (patternFunction.isNotEmpty()) {
                    exposureCopy.function = patternFunction
                }
                if (existingIndex >= 0) {
                    exposures[existingIndex] = exposureCopy
                } else {
                    exposures.add(exposureCopy)
                }
                return true
            }
            else -> {
                val text = target as DisplayText
                val label = name as String
                val detail = callback as String
                val composer = p1 as Composer
                TextCard(text, label, detail, timestamp, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
