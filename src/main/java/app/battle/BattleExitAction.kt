/*
 * Exit handling for the battle screen, where the kind given at construction chooses between the
 * confirmed exit and the exit request.
 */
package app.battle

import app.service.AnalyticsTracker

// kind 0 confirms leaving the battle; other kinds ask for confirmation while a battle is in progress.
class BattleExitAction(
    val viewModel: BattleViewModel,
    val onExit: () -> Unit,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                viewModel.exitDialogVisible.value = false
                AnalyticsTracker.track("battle_exit_confirmed", emptyMap())
                onExit()
            }

            else -> {
                // The dialog shows only for a non-empty queue in a phase other than "failed"; an
                // empty queue or a failed battle leaves without asking.
                if (viewModel.queue.size() > 0) {
                    if (viewModel.phase.value != "failed") {
                        viewModel.exitDialogVisible.value = true
                    } else {
                        onExit()
                    }
                } else {
                    onExit()
                }
            }
        }
    }
}
