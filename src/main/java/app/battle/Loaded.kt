package app.battle

import app.service.BattleHistoryDTO

/** Battle history has been loaded. */
data class HistoryLoaded(val history: BattleHistoryDTO) : BattleUiState()
