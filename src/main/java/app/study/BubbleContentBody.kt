/*
 * Draws one chat line as a row of tappable Text pieces, one per token, and is called with a
 * Composer and change flags like a composable lambda. A token is bold when it matches the selected
 * WordKey's key or is in the queue. Only highlighted tokens take a recall-level colour.
 */
package app.study

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.compat.hexColor

/**
 * A chat bubble's words (ChatFlow.bubbleContent's panel): each token with its punctuation, the key
 * phrases in their recall level's colour and underlined, the selected word bold; a tap on a word
 * hands its token to [onTokenClick].
 */
class BubbleContentBody(
    private val line: StatusItem,
    private val selection: ChatItem?,
    private val style: HexColor,
    @Suppress("unused") private val onLineClick: () -> Any?,
    private val levels: Map<*, *>,
    private val queue: List<*>,
    private val onTokenClick: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    /**
     * The lambda reads only the constructor's fields, so each call redraws the whole line from
     * them.
     */
    private val content: @Composable () -> Unit = {
        val textColor = if (style.dimmed) Color.White.copy(alpha = 0.94f) else hexColor("111827")
        for (token in line.items) {
            // The cast throws if line.items holds anything other than a ChatToken.
            token as ChatToken
            val selected = (selection as? WordKey)?.key == token.text || token.text in queue
            // A highlighted word with no level, or with a level other than fuzzy or forget, gets
            // RememberedColor; a word that is not highlighted keeps the text colour.
            val color = if (!token.highlighted) textColor else when (levels[token.text] as RecallLevel?) {
                RecallLevel.fuzzy -> FuzzyColor
                RecallLevel.forget -> ForgottenColor
                else -> RememberedColor
            }
            // A null suffix adds nothing, while the token "go" with suffix "," shows as "go,".
            Text(
                token.text + (token.suffix ?: ""),
                Modifier.clickable { onTokenClick(token) },
                color = color,
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textDecoration = if (token.highlighted) TextDecoration.Underline else null,
            )
        }
    }

    /**
     * The cast lets the composable lambda be called as a plain two-argument function with the
     * host's composer and change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
