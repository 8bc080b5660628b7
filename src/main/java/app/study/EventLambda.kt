package app.study

import android.app.Activity
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.backnav.BackHandlerDisabler
import app.ui.backnav.BackHandlerHolder
import app.battle.BattleViewModel
import app.model.Word
import app.input.TouchEvent
import app.ui.core.ItemCallback
import app.ui.core.ItemState
import kotlin.math.roundToInt

// Shared handler; variant selects which behaviour invoke runs.
class EventLambda(
    val target: Any,
    val flag: Boolean,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Same fields; only the order of the first two arguments differs.
     */
    constructor(flag: Boolean, target: Any, variant: Int) : this(target, flag, variant)

    /**
     * Each variant casts target and p to a fixed type; a wrong type fails the cast.
     */
    override fun invoke(p: Any?): Any? {
        val shouldClearError: Boolean = this.flag
        return when (variant) {
            0 -> {
                val owner = this.target as BattleUtils
                ScenarioSummaryHolder(shouldClearError, owner)
            }
            1 -> {
                val targetView = this.target as View
                val activity = targetView.context as? Activity
                val window = activity?.window
                // Without an Activity context the controller is null, nothing changes and both
                // recorded values are null.
                val controller = if (window != null) WindowInsetsControllerCompat(window, targetView) else null
                // The previous appearance values are read before being overwritten and handed to
                // ChatEntry.
                val statusBarVisible = controller?.isAppearanceLightStatusBars
                val navBarVisible = controller?.isAppearanceLightNavigationBars
                controller?.isAppearanceLightStatusBars = !shouldClearError
                controller?.isAppearanceLightNavigationBars = !shouldClearError
                ChatEntry(statusBarVisible, navBarVisible, controller, 0)
            }
            2 -> {
                val holder = this.target as BackHandlerHolder
                val touchEvent = p as TouchEvent
                holder.primary.setActive(shouldClearError)
                holder.secondary.setEnabled(shouldClearError)
                BackHandlerDisabler(touchEvent, holder)
            }
            3 -> {
                val word = this.target as String
                val ws = p as Word
                // The list is replaced, not edited in place; only items whose id equals target
                // change.
                ws.items = ws.items.map {
                    if (it.id == word) it.copy(isSelected = shouldClearError) else it
                }
                Unit
            }
            4 -> {
                val placeable = this.target as Placeable
                val placementScope = p as Placeable.PlacementScope
                if (shouldClearError) {
                    with(placementScope) { placeable.place(0, 0) }
                }
                Unit
            }
            5 -> {
                val viewModel = this.target as BattleViewModel
                val input = p as String
                // Variant 5 writes when the flag is false, variant 6 when it is true.
                if (!shouldClearError) {
                    viewModel.inputText.value = input
                }
                Unit
            }
            6 -> {
                val input = this.target as MutableState<String>
                val text = p as String
                if (shouldClearError) {
                    input.value = text
                }
                Unit
            }
            else -> {
                val item = this.target as ItemState
                val receiver = p as SemanticsPropertyReceiver
                if (!shouldClearError) {
                    receiver[SemanticsProperties.Disabled] = Unit
                }
                // Keeps two decimals: progress 0.456 becomes 45.6, rounds to 46, shows as "0.46".
                val text = ((item.progress.floatValue * 100).roundToInt() / 100.0f).toString()
                receiver[SemanticsProperties.StateDescription] = text
                receiver[SemanticsActions.SetProgress] = AccessibilityAction(null, ItemCallback(item, 1))
                Unit
            }
        }
    }
}
