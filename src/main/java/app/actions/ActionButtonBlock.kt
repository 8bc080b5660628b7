/*
 * Replays a labelled button composable when its scope restarts. The label, the action and the
 * caller's changed flags are captured when the block is built, and each invoke passes them back
 * with the new composer.
 */
package app.actions

import app.compose.state.ComposerUtils
import app.ui3.showActionButton

/** R8's merged restart lambdas of labelled buttons; kind 3 is AccountDeletionKt.showActionButton(label, action). */
class ActionButtonBlock(private val label: String, private val action: () -> Unit, private val changed: Int, private val kind: Int) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        when (kind) {
            // Kind 3 is the only case, so a block built with any other kind throws when invoked.
            3 -> showActionButton(label, action, composerArg as app.compose.state.Composer, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ActionButtonBlock kind $kind")
        }
        return Unit
    }
}
