/*
 * Renders battle tokens as tappable text, tinting the background of the selected word and coloring
 * revealed ones. Selection and revealed words come from passed-in MutableState holders, so reading
 * them here recomposes the list when they change. A translate mark may follow the words, visible
 * only while the selection equals WordEmpty.INSTANCE.
 */
package app.battle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// MARK: - Word list

internal class WordListContent(
    private val words: List<BattleToken>,
    private val fontSize: Float,
    private val highlightColor: Color,
    private val defaultColor: Color,
    private val tint: Color,
    private val onWordClick: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onLongPress: () -> Unit,
    private val contentDescription: String?,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val selectedWord: MutableState<WordState>,
    private val revealedLetters: MutableState<Set<String>>,
) : ComposeContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        for (token in words) {
            // A token counts as selected only while the state is a WordDetailState and its key
            // equals this token's normalized core.
            val isSelected = (selectedWord.value as? WordDetailState)?.key == token.normalizedCore
            // A token highlights only if its core has a letter and its normalized core is in the
            // revealed set, so punctuation-only tokens never highlight.
            val isActive = token.core.any { it.isLetter() } &&
                token.normalizedCore in revealedLetters.value
            // Trailing text stays in the same Text as its word, so it shares the word's color and
            // tap target.
            val display = token.core + token.trailing
            Text(
                text = display,
                modifier = Modifier
                    .let {
                        // Selected word gets a rounded, tinted background.
                        if (isSelected) {
                            // The Int overload takes a percent, so corners are 4% of the shorter
                            // side.
                            it.clip(RoundedCornerShape(4))
                                .background(tint, RectangleShape)
                                .padding(horizontal = 3.dp)
                        } else {
                            it
                        }
                    }
                    .pointerInput(
                        token.normalizedCore,
                        selectedWord.value,
                        revealedLetters.value,
                        block = remember(onWordClick, token, onSelect, onLongPress) {
                            // The pointerInput keys restart gestures when the token, selection or
                            // revealed set changes, while remember keeps one handler until a
                            // callback or the token changes.
                            WordGestureHandler(onWordClick, token, onSelect, onLongPress)
                        },
                    ),
                color = if (isActive) highlightColor else defaultColor,
                fontSize = fontSize.sp,
            )
        }
        // Emitted only when a content description exists, though the description itself is not
        // passed on.
        if (contentDescription != null) {
            TranslateMark(
                visible = selectedWord.value == WordEmpty.INSTANCE,
                tint = defaultColor,
                enabled = enabled,
                onClick = { onAction() },
            )
        }
    }
}
