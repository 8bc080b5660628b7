/*
 * Forwards every card parameter to StudyCardRenderer.studyCard, the composable that draws the
 * card. On the way, each Compose Color becomes its packed Long through value.toLong(), and each
 * Kotlin lambda and the modifier are cast to the renderer's function and modifier types. The
 * current composer goes in explicitly, and the two trailing ints are 0. Values pass through in
 * call order with nothing computed, so a parameter added to either side must be inserted at the
 * same position in both lists.
 */
package app.study

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evvetec.app.model.MemoryState
import com.evvetec.app.model.TargetWordStyle

/**
 * The study card as StudyScreenKt's WordCard calls it: StudyCardRenderer.studyCard (decompiled, with
 * the composer passed in), its 45 parameters in the same order but two: the speaker's slot takes [onSpeak] and
 * the heart's (its favourite button) [onToggleSaved].
 */
@Composable
fun SentenceCard(
    sentence: String, reading: String, headword: String, state: MemoryState, keywords: Set<String>, translation: String,
    detail: String?, extra: String?, gloss: String?, definition: String?, isUsage: Boolean, frozen: Boolean,
    tokens: List<WordToken>, style: TargetWordStyle, boldTarget: Boolean, overrideGloss: String?, translationText: String,
    newWordLabel: String, metrics: CardGeometry, label: String, surface: Color, accent: Color, inactive: Color,
    mutedText: Color, cardBackground: Color, fontScale: Float, onWordTap: (Any?) -> Unit, onCardTap: () -> Unit,
    onCardLongPress: () -> Unit, onToggleSaved: () -> Unit, onSwipeUp: () -> Unit, modifier: Modifier?,
    otherTexts: List<String>, otherStates: List<MemoryState>, showSingleWordHint: Boolean, pinnedHint: Boolean,
    revealedHint: Boolean, frozenCaption: String, isSaved: Boolean, onReveal: () -> Unit, onSpeak: () -> Unit,
    onFirstCard: (() -> Unit)?, isPattern: Boolean, playback: StudyCardPattern?, onRevealPattern: () -> Unit,
) {
    // The casts are unchecked, so a wrong slot or type fails only when the renderer calls it. The
    // Long colours keep the packed bits, which CardPatternText reads back with
    // Color(color.toULong()). A null modifier or onFirstCard stays null.
    @Suppress("UNCHECKED_CAST")
    StudyCardRenderer.studyCard(
        sentence, reading, headword, state, keywords, translation, detail, extra, gloss, definition, isUsage, frozen,
        tokens, style, boldTarget, overrideGloss, translationText, newWordLabel, metrics, label, surface.value.toLong(),
        accent.value.toLong(), inactive.value.toLong(), mutedText.value.toLong(), cardBackground.value.toLong(), fontScale,
        onWordTap as ub.l_2<Any?, Any?>, onCardTap as ub.a_2<Any?>, onCardLongPress as ub.a_2<Any?>,
        onSpeak as ub.a_2<Any?>, onSwipeUp as ub.a_2<Any?>, modifier as n1.r_2?, otherTexts, otherStates,
        showSingleWordHint, pinnedHint, revealedHint, frozenCaption, isSaved, onReveal as ub.a_2<Any?>,
        onToggleSaved as ub.a_2<Any?>, onFirstCard as ub.a_2<Any?>?, isPattern, playback, onRevealPattern as ub.a_2<Any?>,
        currentComposer as y0.p_2, 0, 0
    )
}
