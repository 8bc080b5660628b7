package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambda.ChatMessageList
import app.service.DialogueRequest
import app.study.ConsolidationPager
import app.study.ItemKey

/** ChatFlow.ConsolidationPager's restart block (kind 1): recomposes the pager with the arguments of its last call. */
class PagerRestartBlock(
    private val changed: Int,
    private val kind: Int,
    private val contentType: ItemKey,
    private val screens: DialogueRequest,
    private val scheduledBooks: ChatMessageList,
    private val backTapped: app.functions.Action<Unit>,
    private val modifier: Modifier,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ConsolidationPager(contentType, screens, scheduledBooks, backTapped, modifier, composer as app.compose.state.Composer, y0.q_2.P(changed or 1))
    }
}
