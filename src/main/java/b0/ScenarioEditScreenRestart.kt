/*
 * Holds the arguments of one ScenarioEditScreen call and repeats that call when invoked with a
 * composer. kind selects the call; only 6 is handled, and any other value throws
 * IllegalStateException.
 */
package b0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils
import app.ui3.ScenarioEditScreen

/** R8's merged restart lambdas; kind 6 recomposes AccountDeletionKt.ScenarioEditScreen. */
class ScenarioEditScreenRestart(
    private val scenarioId: String,
    private val modifier: Modifier,
    private val onBack: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            // The argument order differs from the fields: the updated flags and defaults go first,
            // and changed has its lowest bit set.
            6 -> ScenarioEditScreen(ComposerUtils.updateChangedFlags(changed or 1), defaults, scenarioId, modifier as n1.r_2, onBack as ub.a_2<Unit>?, composer as y0.p_2)
            else -> throw IllegalStateException("ScenarioEditScreenRestart kind $kind")
        }
        return Unit
    }
}
