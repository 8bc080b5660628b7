package app.ui3

import app.nav.DailyGoalSetting
import app.nav.NavStack
import app.nav.WordsPerSessionSettingRoute

/** The study rows' openers of the profile (nav stack, kind): 4 the daily goal page, 5 the words-per-session page. */
class ProfileNavAction(private val navStack: NavStack, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> navStack.push(DailyGoalSetting.INSTANCE)
            5 -> navStack.push(WordsPerSessionSettingRoute.INSTANCE)
            else -> throw IllegalStateException("ProfileNavAction kind $kind")
        }
    }
}
