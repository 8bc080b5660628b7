/*
 * Holds a title block's arguments and draws it again when invoked. Kind 2 is the only kind
 * handled, any other kind throws, and the flags argument is ignored.
 */
package app.panels

import app.compose.state.ComposerUtils
import app.ui3.showTitle

/** R8's merged restart lambdas of title blocks; kind 2 is AccountDeletionKt.showTitle(title, body). */
class ShowTitleBlock(private val changed: Int, private val kind: Int, private val title: String, private val body: String?) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        when (kind) {
            // composerArg must be a Composer. changed goes through updateChangedFlags with bit 0
            // set.
            2 -> showTitle(title, body, composerArg as app.compose.state.Composer, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("ShowTitleBlock kind $kind")
        }
        return Unit
    }
}
