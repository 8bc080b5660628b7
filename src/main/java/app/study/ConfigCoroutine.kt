/*
 * Packages the arguments of one loadWords call into an object that coroutine machinery can start.
 * invoke ignores its first argument, treats the second as the continuation and starts
 * invokeSuspend on it without interception. That call returns COROUTINE_SUSPENDED while loadWords
 * is suspended, and its result otherwise. invokeSuspend hands every stored holder, flag and the
 * scope to SuspendActions.loadWords. The caller keeps the same MutableState and MutableIntState
 * objects, so whatever loadWords writes into them is what the caller then reads. The completion
 * constructor parameter is never stored.
 */
package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds every argument for one loadWords call; invokeSuspend forwards them unchanged. It is R8's suspend lambda
 * (captures, completion) that WordSelectionLoader launches as the word selection's load.
 */
class ConfigCoroutine(
    val host: ViewHost,
    val scope: CoroutineScope,
    val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val items: MutableState<Any>,
    val isLoading: MutableState<Any>,
    val searchQuery: MutableState<Any>,
    val filterText: MutableState<Any>,
    val sortOrder: MutableState<Any>,
    val viewMode: MutableState<Any>,
    val errorMessage: MutableState<Any>,
    val isRefreshing: MutableState<Any>,
    val isFinished: MutableState<Any>,
    val draft: MutableState<Any>,
    val cursor: MutableState<Any>,
    val anchor: MutableState<Any>,
    val focus: MutableState<Any>,
    val hover: MutableState<Any>,
    val pressed: MutableState<Any>,
    val progress: MutableState<Any>,
    val expanded: MutableState<Any>,
    val headerText: MutableState<Any>,
    val footerText: MutableState<Any>,
    val tooltip: MutableState<Any>,
    val pageIndex: MutableIntState,
    val scrollIndex: MutableIntState,
    val itemCount: MutableIntState,
    val visibleCount: MutableIntState,
    val firstIndex: MutableIntState,
    val lastIndex: MutableIntState,
    val maxIndex: MutableIntState,
    val startIndex: MutableIntState,
    val endIndex: MutableIntState,
    val retryCount: MutableIntState,
    val topInset: State<Any>,
    val bottomInset: State<Any>,
    val bottomBar: State<Any>,
    val enabled: Boolean,
    val dismissible: Boolean
) : ub.p_2<Any?, Any?, Any?> {
    /** The launch's entry: [invokeSuspend] runs on the launch's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::invokeSuspend.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    /**
     * Takes no arguments and reads only fields, so everything loadWords sees is fixed when the
     * object is constructed.
     */
    suspend fun invokeSuspend() {
        // The arguments here are not in constructor order. The int holders pageIndex to maxIndex
        // follow isLoading, enabled sits between pressed and topInset, and host and scope come
        // late. Any change must match loadWords' parameter list, not the field list.
        SuspendActions.loadWords(
            key,
            items,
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
            isFinished,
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
