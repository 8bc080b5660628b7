package app.shims

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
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
    suspendCoroutineUninterceptedOrReturn<Unit> { onShowSelectionToolbar(text, selection, it as jb.c_2<kotlin.Unit>) }
}

/** The packed start and end that TextRange boxes (its unbox-impl). */
val TextRange.value: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** TextFieldSelectionManager.updateClipboardEntry: reads the clipboard for the toolbar's paste item. */
suspend fun SessionTracker.fetchPending() {
    suspendCoroutineUninterceptedOrReturn<Unit> { updateClipboardEntry(it as jb.c_2<kotlin.Unit>) }
}

/** The field's visual text and selection, as the toolbar is shown for them. */
@Suppress("UNCHECKED_CAST")
val SessionTracker.pending: Pair<String, TextRange>?
    get() = contextTextAndSelection() as Pair<String, TextRange>?

val LazyListLayoutInfo.itemCount: Int get() = totalItemsCount

/**
 * new g0.t0(capitalization, keyboardType, imeAction, mask): KeyboardOptions' defaults constructor,
 * each value its JVM int (a set mask bit: bit 0 capitalization, 2 keyboardType, 3 imeAction, keeps
 * the default). R8 dropped autoCorrectEnabled (bit 1), false wherever a call gives it.
 */
fun keyboardOptions(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
    val default = KeyboardOptions()
    val capitalizations = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
        KeyboardCapitalization.Sentences)
    val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
        KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
        KeyboardType.Decimal)
    val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done)
    return KeyboardOptions(
        capitalization = if (mask and 1 != 0) default.capitalization else capitalizations[capitalization],
        autoCorrectEnabled = if (mask and 2 != 0) null else false,
        keyboardType = if (mask and 4 != 0) default.keyboardType else keyboardTypes[keyboardType],
        imeAction = if (mask and 8 != 0) default.imeAction else imeActions[imeAction],
    )
}
