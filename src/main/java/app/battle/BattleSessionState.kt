package app.battle

import app.service.BattleSessionDTO

/** The battle session a screen plays; SessionTask kind 3 sets a new one after a restart. */
class BattleSessionState(@JvmField val session: BattleSessionDTO)
