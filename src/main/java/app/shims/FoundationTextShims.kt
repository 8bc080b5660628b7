package app.shims

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.text.TextRange
import app.tasks.SelectionClassifier
import app.tasks.SessionTracker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Foundation members that app.study.BackgroundTask's merged library kinds call in R8's shapes: the
 * suspend members reached through a map alias (a Java class to Kotlin) and the value classes R8 unboxed.
 */

/** The selection toolbar's text classification (PlatformSelectionBehaviors.onShowSelectionToolbar). */
suspend fun SelectionClassifier.handle(text: CharSequence, selection: Long) {
    suspendCoroutineUninterceptedOrReturn<Unit> { onShowSelectionToolbar(text, selection, it as jb.c_2<fb.z_2>) }
}

/** The packed start and end that TextRange boxes (its unbox-impl). */
val TextRange.value: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** TextFieldSelectionManager.updateClipboardEntry: reads the clipboard for the toolbar's paste item. */
suspend fun SessionTracker.fetchPending() {
    suspendCoroutineUninterceptedOrReturn<Unit> { updateClipboardEntry(it as jb.c_2<fb.z_2>) }
}

/** The field's visual text and selection, as the toolbar is shown for them. */
@Suppress("UNCHECKED_CAST")
val SessionTracker.pending: Pair<String, TextRange>?
    get() = contextTextAndSelection() as Pair<String, TextRange>?

val LazyListLayoutInfo.itemCount: Int get() = totalItemsCount
