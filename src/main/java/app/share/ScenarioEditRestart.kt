package app.share

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils
import app.ui3.ScenarioEditScreen

/** Restart of AccountDeletionKt.ScenarioEditScreen where it returned early (no scenario with the id): the modifier is the default one. */
class ScenarioEditRestart(
    private val scenarioId: String,
    private val onBack: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        ScenarioEditScreen(ComposerUtils.updateChangedFlags(changed or 1), defaults, scenarioId, Modifier as n1.r_2, onBack as ub.a_2<Unit>?, composer as y0.p_2)
        return Unit
    }
}
