/*
 * Collects a snapshot flow built from state into a ScrollEffectCollector bound to the focus
 * manager; variant 0 passes 2 to both, any other variant 3.
 */
package app.practice

import androidx.compose.runtime.snapshotFlow

import app.effects.ScrollEffectCollector

import app.tasks.t1_2
import app.tasks.u1_2
import androidx.compose.ui.focus.FocusManager

internal suspend fun SessionLoadCoroutine(
    state: u1_2,
    target: FocusManager,
    variant: Int,
) {
    when (variant) {
        0 -> snapshotFlow(t1_2(state, 2)).collect(ScrollEffectCollector(target, 2))
        else -> snapshotFlow(t1_2(state, 3)).collect(ScrollEffectCollector(target, 3))
    }
}
