package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** ConsolidationPager's page effect: once a page other than the first shows, the swipe hint stays hidden. */
class ConsolidationTabsEffect(
    private val pagerState: MutableIntState,
    private val hintVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.intValue != 0) {
            hintVisible.value = false
        }
    }
}
