package app.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.clickableNoRipple
import app.ui.forgottenColor
import app.ui.fuzzyColor
import app.ui.rememberedColor
import app.ui.textPrimaryColor
import com.evvetec.app.model.MemoryState
import design.ReadingPreferences
import com.evvetec.app.model.TargetWordStyle
import java.util.Locale

/** The study font scale of the reading settings; 1 when unset. */
fun studyFontScale(): Float = ReadingPreferences.fontScale().toFloat().takeIf { it > 0f } ?: 1f

/** A word's memory-state colour on the study card: remembered green, fuzzy orange, forgotten red. */
@Composable
fun memoryStateColor(state: MemoryState): Color = when (state) {
    MemoryState.remembered -> rememberedColor()
    MemoryState.fuzzy -> fuzzyColor()
    MemoryState.forgotten -> forgottenColor()
}

/**
 * The study card's sentence (StudyScreens.wordHeader): its tokens in a wrapping row at 24 sp times the study font
 * scale. The target word (its base form [reading] or one of [keywords]) takes [state]'s colour and [style]'s mark,
 * bold when [bold]; the card's other words ([otherTexts]) take their own states' colours. A tapped word token
 * is handed to [onWordTap].
 */
@Composable
fun CardSentence(
    sentence: String,
    reading: String?,
    state: MemoryState,
    keywords: Set<String>?,
    modifier: Modifier,
    style: TargetWordStyle,
    bold: Boolean,
    tokens: List<WordToken>?,
    otherTexts: List<String>?,
    otherStates: List<MemoryState>?,
    onWordTap: (WordToken) -> Unit,
) {
    val fontScale = remember { studyFontScale() }
    val targets = buildSet {
        reading?.takeIf { it.isNotBlank() }?.let { add(it.lowercase(Locale.ROOT)) }
        keywords?.forEach { add(it.lowercase(Locale.ROOT)) }
    }
    val others = HashMap<String, MemoryState>()
    otherTexts?.forEachIndexed { i, text -> otherStates?.getOrNull(i)?.let { others[text.lowercase(Locale.ROOT)] = it } }
    val words = tokens ?: listOf(WordToken(sentence, true, 0))
    val plain = textPrimaryColor()
    val targetColor = memoryStateColor(state)
    val fontSize = 24f * fontScale
    FlowRow(modifier.testTag("study.card.sentence"), horizontalArrangement = Arrangement.Start) {
        for (token in words) {
            val key = token.text.lowercase(Locale.ROOT)
            val isTarget = token.isWord && key in targets
            val otherState = if (token.isWord && !isTarget) others[key] else null
            val color = when {
                isTarget -> targetColor
                otherState != null -> memoryStateColor(otherState)
                else -> plain
            }
            val tap = if (token.isWord) Modifier.clickableNoRipple { onWordTap(token) } else Modifier
            // bold marks the target by weight, in place of the style's underline.
            ArticleWordText(token.text, fontSize, color, 1f, isTarget, if (bold) TargetWordStyle.bold else style, color, tap)
        }
    }
}

/** A pattern's frame in one line (ta.PatternSectionParts.l): colour a packed Color, centred for Center, blurred when obscured. */
@Composable
fun CardPatternText(
    text: String,
    modifier: Modifier,
    fontSize: Float,
    weight: FontWeight?,
    color: Long,
    alignment: app.error.Alignment,
    obscured: Boolean,
) {
    val align = when (alignment) {
        app.error.Alignment.Leading -> TextAlign.Start
        app.error.Alignment.Center -> TextAlign.Center
        app.error.Alignment.Trailing -> TextAlign.End
    }
    Text(
        text,
        if (obscured) modifier.blur(6.dp) else modifier,
        color = Color(color.toULong()),
        fontSize = fontSize.sp,
        fontWeight = weight ?: FontWeight.Medium,
        textAlign = align,
        maxLines = 1,
    )
}
