/*
 * Reacts to a flow of card indexes. For each index after the first, it measures the current text
 * to decide whether it counts as long, scrolls to that line, and can start a word lookup. When
 * trackProgress is set, it then syncs and saves the reading position. previousIndex is shared
 * through an IntRef, and -1 in it marks that nothing has been collected yet.
 */
package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.service.SyncMode
import j3.c_2
import k2.w_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import l1.v_2
import app.tasks.u1_2
import x2.m0_2

/**
 * Ignores the first emitted index and reacts to each later one.
 */
class StudyCardUpdater(
    val previousIndex: Ref.IntRef,
    val itemOffsets: HashMap<*, *>,
    val scrollState: u1_2,
    val textMeasurer: m0_2,
    val textSize: Float,
    val density: c_2,
    val trackProgress: Boolean,
    val layoutCoordinates: MutableState<w_2?>,
    val offset: MutableState<Float>,
    val indexState: MutableIntState,
    val textState: MutableState<*>,
    val autoLookup: MutableState<Boolean>,
    val selectedIndex: MutableIntState,
    val wordSet: Set<*>,
    val lookupState: MutableState<*>,
    val lookupItems: v_2,
    val lookupHistory: v_2,
    val scope: CoroutineScope,
    val lookupWord: MutableState<String?>,
    val lookupResult: MutableState<*>,
    val lookupError: MutableState<*>,
    val lookupLoading: MutableState<*>,
    val lookupSource: MutableState<*>,
    val lookupCache: v_2,
    val sessionKey: String
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The -1 sentinel means the first value is only recorded, so it causes no scroll, lookup
        // or save.
        if (previousIndex.element == -1) {
            previousIndex.element = value
            return
        }
        previousIndex.element = value
        val coordinates = layoutCoordinates.value
        val currentOffset = offset.value
        val text = textAt(value, textState, indexState)
        // The wrap width is 10% wider than the text size, e.g. 20f gives 22f.
        val wrapWidth = textSize * 1.1f
        val minWidth = density.s(80)
        val currentCoordinates = layoutCoordinates.value
        // The available width is the upper 32 bits of R() on the layout coordinates minus
        // density.s(48), but never below density.s(80). With no coordinates it is exactly
        // density.s(80).
        val maxWidth = Math.max(
            minWidth,
            (if (currentCoordinates != null) (currentCoordinates.R() shr 32).toInt().toFloat() else 0f) - density.s(48)
        )
        // Six or more measured lines mark the text as long, which is passed to the scroll call
        // along with 150.
        val isLongText = lineCount(text, textMeasurer, wrapWidth, maxWidth) >= 6
        scrollToLine(value, itemOffsets, coordinates, currentOffset, scrollState, isLongText, 150)
        if (autoLookup.value) {
            val selected = selectedIndex.intValue
            // A word pair at the selected index takes precedence, and its two halves become the
            // last two lookup arguments.
            val wordPair = wordPairAt(wordSet, textState, lookupState, selected)
            if (wordPair != null) {
                startWordLookup(
                    lookupItems, lookupHistory, scope, lookupWord, lookupResult, lookupError, lookupLoading,
                    lookupSource, autoLookup, false, null, null, lookupCache, wordPair.first, wordPair.second
                )
            } else if (lookupWord.value == null) {
                // The fallback runs only when no lookup word is set yet, so an existing lookup is
                // not replaced. The word is passed as typed and lowercased.
                val word = currentWord(wordSet, selectedIndex, textState, lookupState, indexState)
                if (word != null) {
                    startWordLookup(
                        lookupItems, lookupHistory, scope, lookupWord, lookupResult, lookupError, lookupLoading,
                        lookupSource, autoLookup, false, null, null, lookupCache, word, word.lowercase()
                    )
                }
            }
        }
        // The sync comes before the save, and the save receives the newly emitted index.
        if (trackProgress) {
            syncPosition(sessionKey, selectedIndex, indexState, textState, SyncMode.auto)
            savePosition(sessionKey, indexState, textState, value)
        }
    }
}
