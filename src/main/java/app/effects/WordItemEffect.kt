package app.effects

import app.dictionary.SessionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A word row's effect on the word-book pages, keyed on the row's index and the row count (R8's coroutine shape,
 * completion unused): the last row of the full list (the all tab) asks for the next page; the loader itself skips a
 * call while it is loading or when every word is held.
 */
class WordItemEffect(
    private val tab: SessionState,
    private val index: Int,
    private val rows: List<*>,
    private val loadMore: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tab == SessionState.all && index >= rows.size - 1) loadMore()
    }
}
