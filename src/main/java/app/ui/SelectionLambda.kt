package app.ui

import androidx.compose.runtime.MutableState

/**
 * The word-book detail screen's list listener (kind 6, WordBookScreenLambda): on the page of the
 * selected tab, [atTop] follows whether the first visible item is the first one, which lets a
 * downward fling expand the collapsed header again (HapticDragHandler).
 */
@Suppress("UNCHECKED_CAST")
class SelectionLambda(
    private val page: Any?,
    private val selectedTab: Any?,
    private val atTop: Any?,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(firstVisibleIndex: Any?): Any? {
        if ((selectedTab as MutableState<*>).value == page) {
            (atTop as MutableState<Boolean>).value = firstVisibleIndex as Int == 0
        }
        return Unit
    }
}
