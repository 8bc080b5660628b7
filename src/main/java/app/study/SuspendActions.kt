package app.study

import androidx.compose.runtime.MutableState

/** The word selection's suspend steps, which R8 called over the screen's states in its own order. */
object SuspendActions {
    /**
     * The word selection's load (ConfigCoroutine, which the next confirm cancels through the host's job): the
     * word book's selectable words ([key] null or empty: every stored word without a book) into [items], then
     * [isFinished], so that the next view of the selection doesn't load again. The other states are R8's captures
     * of the first commit's screen shape.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun loadWords(
        key: String?, items: MutableState<Any>, isLoading: Any?, pageIndex: Any?, scrollIndex: Any?, itemCount: Any?,
        visibleCount: Any?, firstIndex: Any?, lastIndex: Any?, maxIndex: Any?, searchQuery: Any?, filterText: Any?,
        sortOrder: Any?, viewMode: Any?, errorMessage: Any?, isRefreshing: Any?, isFinished: MutableState<Any>, draft: Any?,
        cursor: Any?, anchor: Any?, focus: Any?, hover: Any?, pressed: Any?, enabled: Boolean, topInset: Any?,
        bottomInset: Any?, progress: Any?, bottomBar: Any?, host: ViewHost, dismissible: Boolean, scope: Any?,
        expanded: Any?, startIndex: Any?, endIndex: Any?, headerText: Any?, footerText: Any?, tooltip: Any?, retryCount: Any?
    ) {
        items.value = selectionItems(key?.ifEmpty { null })
        isFinished.value = true
    }
}
