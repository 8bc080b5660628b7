package app.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.service.DialogueRequest
import app.study.ItemKey
import app.study.LiveRequest
import app.study.conversationContent

/**
 * The consolidation pager's pages (ChatFlow.ConsolidationPager): on page 0 the dialogue generated for
 * [request], embedded under the pager's tabs; on page 1 [articlePage]. The tabs switch [page]; the
 * swipe hint's flag ([hintVisible]) is the pager's own.
 */
class ScreenContentLambda2(
    private val page: MutableIntState,
    @Suppress("unused") private val hintVisible: MutableState<Boolean>,
    private val theme: ItemKey,
    private val request: DialogueRequest,
    private val onBack: () -> Unit,
    private val articlePage: (Composer, Int) -> Any?,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        if (page.intValue == 0) {
            conversationContent(theme, LiveRequest(request), onBack, true, Modifier.fillMaxSize())
        } else {
            articlePage(currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) =
        (content as (BoxWithConstraintsScope, Composer, Int) -> Unit)(scope, composer, changed)
}
