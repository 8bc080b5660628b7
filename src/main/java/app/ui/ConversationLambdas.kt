package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.study.ConversationContent

/**
 * The conversation screens' content blocks by kind; 3 is a study session's article page in the
 * consolidation pager (ChatFlow.conversationBubble): the article without its own top bar, its button
 * settling the session ([onBack]).
 */
class ConversationLambdas(
    @Suppress("unused") private val scenario: Any?,
    @Suppress("unused") private val counter: MutableState<Any?>,
    private val onBack: () -> Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            3 -> ConversationContent(true, { onBack() })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
