package a5

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's merged flow collectors; kind 4 (SuspendTaskLambda kind 18) keeps the interactions in progress on a state list,
 * as material3's elevation and state layers read them: an end removes the start it ends.
 */
@Suppress("UNCHECKED_CAST")
class InteractionsCollector(private val kind: Int, private val interactions: SnapshotStateList<*>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = interactions as SnapshotStateList<Interaction>
        when (value) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> list.add(value as Interaction)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
        }
    }
}
