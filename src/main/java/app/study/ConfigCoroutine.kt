package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every argument for one loadWords call; invokeSuspend forwards them unchanged.
 */
class ConfigCoroutine(
    val key: String,
    val selectedTab: MutableState<Any>,
    val isLoading: MutableState<Any>,
    val pageIndex: MutableIntState,
    val scrollIndex: MutableIntState,
    val itemCount: MutableIntState,
    val visibleCount: MutableIntState,
    val firstIndex: MutableIntState,
    val lastIndex: MutableIntState,
    val maxIndex: MutableIntState,
    val searchQuery: MutableState<Any>,
    val filterText: MutableState<Any>,
    val sortOrder: MutableState<Any>,
    val viewMode: MutableState<Any>,
    val errorMessage: MutableState<Any>,
    val isRefreshing: MutableState<Any>,
    val selection: MutableState<Any>,
    val draft: MutableState<Any>,
    val cursor: MutableState<Any>,
    val anchor: MutableState<Any>,
    val focus: MutableState<Any>,
    val hover: MutableState<Any>,
    val pressed: MutableState<Any>,
    val enabled: Boolean,
    val topInset: State<Any>,
    val bottomInset: State<Any>,
    val progress: MutableState<Any>,
    val bottomBar: State<Any>,
    val host: ScreenHost,
    val dismissible: Boolean,
    val scope: CoroutineScope,
    val expanded: MutableState<Any>,
    val startIndex: MutableIntState,
    val endIndex: MutableIntState,
    val headerText: MutableState<Any>,
    val footerText: MutableState<Any>,
    val tooltip: MutableState<Any>,
    val retryCount: MutableIntState
) {
    suspend fun invokeSuspend() {
        // Arguments are positional, so this order must match the parameter order of loadWords.
        // Many share the type MutableState<Any> or MutableIntState, so a swapped pair still
        // compiles but passes the wrong state.
        SuspendActions.loadWords(
            key,
            selectedTab,
            isLoading,
            pageIndex,
            scrollIndex,
            itemCount,
            visibleCount,
            firstIndex,
            lastIndex,
            maxIndex,
            searchQuery,
            filterText,
            sortOrder,
            viewMode,
            errorMessage,
            isRefreshing,
            selection,
            draft,
            cursor,
            anchor,
            focus,
            hover,
            pressed,
            enabled,
            topInset,
            bottomInset,
            progress,
            bottomBar,
            host,
            dismissible,
            scope,
            expanded,
            startIndex,
            endIndex,
            headerText,
            footerText,
            tooltip,
            retryCount
        )
    }
}
