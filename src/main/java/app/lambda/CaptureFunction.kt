package app.lambda

import android.content.Context
import app.compose.state.MutableState2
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
        // Nothing constructs kinds 2-4 and 9-12 (a tab selection with haptics, a video save, a word book list's
        // items, a photo pick, a spotlight layer, a focus pair, a custom scenario pick): the names they went
        // through (HapticFeedback.perform, PagerLambda, ListItemIdMapper/WordBookItemLambda, MultiStepSuspendTask
        // kind 22, WordWindow centerX/centerY/radius, FocusPair, ScenarioSettingsKt.selectScenario) left no other trace.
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
        else -> Unit
    } }
}
