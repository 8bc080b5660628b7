package app.battle

import app.service.BattleHistoryDto

/** Battle history has been loaded. */
data class Loaded(val history: BattleHistoryDto) : LoadFold()
