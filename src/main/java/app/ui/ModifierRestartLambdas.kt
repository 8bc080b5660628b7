/*
 * Re-runs a composable that takes only a modifier. The kind picks the composable, and the stored
 * changed value goes on with bit 1 set through ComposerUtils.updateChangedFlags. An unknown kind
 * throws.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils
import app.ui3.InvitationCodeEmpty

/** R8's merged restart lambdas of composables that take only a modifier; kind 27 is AccountDeletionKt.InvitationCodeEmpty. */
class ModifierRestartLambdas(private val modifier: Modifier, private val changed: Int, private val kind: Int) : ub.p_2<Any?, Any?, Any?> {
    /**
     * The flags argument is ignored.
     */
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            27 -> InvitationCodeEmpty(modifier as n1.r_2, composer as y0.p_2, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ModifierRestartLambdas kind $kind")
        }
        return Unit
    }
}
