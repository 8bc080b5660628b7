package app.battle

import app.error.FailureKind

/**
 * The history page's state: nothing to show yet (loading), a history (HistoryLoaded: the stored one at once, then the
 * server's) or the load's failure.
 */
sealed class BattleUiState {
    object Empty : BattleUiState()

    data class Failed(val message: String, val kind: FailureKind) : BattleUiState()
}
