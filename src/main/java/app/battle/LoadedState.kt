/*
 * Wraps loaded battle prep data as a WeekStudyTime value.
 */
package app.battle

import app.service.BattlePrepDTO

data class LoadedState(val prep: BattlePrepDTO) : WeekStudyTime() {
    override fun toString(): String = "Loaded(prep=$prep)"
}
