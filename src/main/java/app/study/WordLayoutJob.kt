package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.compat.RangeUtils
import app.study.sentenceText as buildExampleSentence
import app.study.lineCount as measureTextLines
import app.study.scrollToSentence as scrollToWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The final test's word layout (FinalTestScreen runs it once the article is laid out, and again when it
 * changes): the current sentence, clamped to the article's sentences, is scrolled into view; a long one
 * (six lines or more in the text column) at the top, others in the middle.
 */
class WordLayoutJob(
    val widthCache: HashMap<Int, LayoutCoordinates>,
    val measurer: androidx.compose.foundation.ScrollState,
    val paint: x2.m0_2,
    val fontSize: Float,
    val density: j3.c_2,
    val words: MutableState<List<ArticleParagraph>>,
    val cursorIndex: MutableIntState,
    val wordCount: MutableIntState,
    val layoutResult: MutableState<k2.w_2?>,
    val widthState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no tokens there is nothing to lay out, so the job returns before the delay.
        if (words.value.isEmpty()) return
        delay(100)
        val currentIndex = cursorIndex.intValue
        // The cursor is clamped to 0..wordCount-1, so cursor 7 with 5 words becomes 4; with
        // wordCount 0, only negative values are raised to 0.
        val targetIndex = if (wordCount.intValue > 0) RangeUtils.clamp(currentIndex, 0, wordCount.intValue - 1) else maxOf(0, currentIndex)
        // The cursor is written only when clamping changed it.
        if (targetIndex != cursorIndex.intValue) cursorIndex.intValue = targetIndex
        val layout = layoutResult.value
        val currentWidth = widthState.value
        val sentence = buildExampleSentence(targetIndex, words, wordCount)
        val scaledFontSize = fontSize * 1.1f
        val minWidth = density.s(80f)
        val latestLayout = layoutResult.value
        // The upper 32 bits of the packed size hold the width.
        val layoutWidth = if (latestLayout != null) (latestLayout.R() shr 32).toInt().toFloat() else 0.0f
        // The layout width less density.s(48) is used, but never less than density.s(80).
        val availableWidth = maxOf(minWidth, layoutWidth - density.s(48f))
        // A sentence of six or more measured lines counts as long when scrolling.
        val isLong = measureTextLines(sentence, paint, scaledFontSize, availableWidth) >= 6
        scrollToWord(targetIndex, widthCache, layout, currentWidth, measurer, isLong, 200)
    }
}
