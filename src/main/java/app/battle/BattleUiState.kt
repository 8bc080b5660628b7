package app.battle

import app.service.BattleHistoryDTO

/** The history page's state: nothing to show yet, or a history (the stored one at once, then the server's). */
sealed class BattleUiState {
    object Empty : BattleUiState()

    data class HistoryLoaded(val history: BattleHistoryDTO) : BattleUiState()
}
