/*
 * Publishes accessibility semantics for a pager. It marks the node scrollable and exposes forward,
 * optional backward and scroll-by actions, plus an axis range on the axis that matches
 * orientation, along with the pager's collection info. The axis range and backward action are
 * built once in initialize, which init runs, so scrollAxisRange is set before applySemantics reads
 * it.
 */
package app.pager

import androidx.compose.foundation.gestures.Orientation
import app.ordering.ScrollAxisRange
import app.ordering.SemanticsKeys
import app.ordering.SemanticsProperty
import app.ordering.SemanticsPropertyReceiver
import app.ordering.SemanticsValue
import app.ui.layout.SemanticsModifier
import app.ui.node.ModifierNodeBase
import app.ui.semantics.AccessibilityAction

class ScrollableNode(
    var onScroll: () -> Any?,
    var pagerState: PagerState,
    var orientation: Orientation,
    var reverseLayout: Boolean
) : ModifierNodeBase(), SemanticsModifier {
    var backwardAction: ScrollAction? = null
    /**
     * Assigned only in initialize; reading it before then throws.
     */
    lateinit var scrollAxisRange: ScrollAxisRange
    val forwardAction = ScrollAction(this, 0)

    init {
        initialize()
    }

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        receiver.set(SemanticsProperty.Scrollable, true)
        val forwardAction = this.forwardAction
        receiver.set(SemanticsProperty.ForwardActionProperty, forwardAction)
        val orientation = this.orientation
        val scrollAxisRange = this.scrollAxisRange
        // Only one axis range key is set, chosen by orientation.
        if (orientation == Orientation.Vertical) {
            receiver.set(SemanticsProperty.VerticalAxisRange, scrollAxisRange)
        } else {
            receiver.set(SemanticsProperty.HorizontalAxisRange, scrollAxisRange)
        }
        val backwardAction = this.backwardAction
        if (backwardAction != null) {
            val value = SemanticsValue(null, backwardAction)
            receiver.set(SemanticsKeys.BackwardActionKey, value)
        }
        // The scroll-by action and the collection info are rebuilt from current state on every
        // call, unlike the forward and backward actions.
        val callback2 = ScrollCallback(this, 2)
        val action = AccessibilityAction(24, callback2)
        val value2 = SemanticsValue(null, action)
        receiver.set(SemanticsKeys.ScrollByActionKey, value2)
        val collectionInfo = this.pagerState.collectionInfo()
        receiver.set(SemanticsProperty.CollectionInfoKey, collectionInfo)
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    /**
     * A change to reverseLayout after construction affects backwardAction only if this method runs
     * again.
     */
    fun initialize() {
        val forward = ScrollCallback(this, 0)
        val backward = ScrollCallback(this, 1)
        this.scrollAxisRange = ScrollAxisRange(forward, backward)
        // The backward action only exists for a reversed layout.
        val backwardAction = if (this.reverseLayout) ScrollAction(this, 1) else null
        this.backwardAction = backwardAction
    }
}
