package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils

/** R8's merged restart lambdas of the settings screens; kind 0 is AccountDeletionKt.newWordSettingsScreen (ScenarioSettingsKt.ScenarioSettingsScreen restarts through SwitchDispatcher kind 7). */
class ModifierRestart(private val modifier: Modifier?, private val changed: Int, private val kind: Int) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            0 -> newWordSettingsScreen(modifier as n1.r_2?, composer as y0.p_2, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ModifierRestart kind $kind")
        }
        return Unit
    }
}
