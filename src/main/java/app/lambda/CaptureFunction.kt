package app.lambda

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import app.compose.state.MutableIntState
import app.compose.state.MutableState2
import app.service.HapticFeedback
import m.f0_2.x as logEvent
import app.service.MyShareItem as ShareItem
import app.share.ContentComposables
import kotlinx.coroutines.CoroutineScope

/**
 * The four captured values change type by kind and are cast per branch. A mismatched capture
 * throws when invoked, not when constructed.
 */
class CaptureFunction(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? { return when (kind) {
        // Kinds 0 and 5-8 were library code (a pager's measured item sizes, a text field's input session start,
        // Animatable's clamped frame, a transition's frame clock, a fling's decay frame): the library runs its own.
        // Nothing constructs kinds 2-4 and 9-12. Kind 2 (a tab selection with haptics) keeps its body; kinds 3, 4
        // and 9-12 (a video save, a word book list's items, a photo pick, a spotlight layer, a focus pair, a custom
        // scenario pick) went through names that left no other trace (PagerLambda, ListItemIdMapper/WordBookItemLambda,
        // MultiStepSuspendTask kind 22, WordWindow centerX/centerY/radius, FocusPair, ScenarioSettingsKt.selectScenario).
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val shareItem = captured1 as ShareItem
            val context = captured2 as Context
            val scope = captured3 as CoroutineScope
            val copied = captured4 as MutableState2<Boolean>
            val link = p1 as String
            logEvent("source", link, "wordbook_share_link_copied")

            // The share's link is copied, as the new share's copy (ActionDispatcher kind 0) copies its url.
            ContentComposables.copyToClipboard(context, scope as fc.y_2, copied as y0.u0_2<*>, shareItem.shareUrl)
            Unit
        }
        2 -> {
            val selectedIndex = captured1 as MutableIntState
            @Suppress("UNCHECKED_CAST")
            val sameIndexState = captured2 as MutableState2<Boolean>
            val offsetState = captured3 as MutableFloatState
            @Suppress("UNCHECKED_CAST")
            val openState = captured4 as MutableState2<Boolean>
            val index = p1 as Int
            // This is read before the index is updated. Read after the update, the comparison
            // would always be true.
            sameIndexState.value = index == selectedIndex.intValue
            if (index != selectedIndex.intValue) {
                // Haptic feedback fires only when the selection actually changes.
                HapticFeedback.perform()
                selectedIndex.intValue = index
            }
            offsetState.floatValue = 0f
            openState.value = false
            Unit
        }
        else -> Unit
    } }
}
