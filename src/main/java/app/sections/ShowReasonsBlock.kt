/*
 * Holds the arguments of one showReasons call so the composer can run it again with the same
 * label, reasons, selection and callbacks.
 */
package app.sections

import app.compose.state.ComposerUtils
import app.service.ReasonOption
import app.ui3.showReasons

/** Restart of AccountDeletionKt.showReasons (the deletion flow's reason list) with its arguments. */
class ShowReasonsBlock(
    private val label: String,
    private val reasons: List<ReasonOption>,
    private val selected: String?,
    private val onSelect: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val onContinue: () -> Unit,
    private val changed: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        // The composer must be an app.compose.state.Composer or the cast throws. Flags is ignored,
        // and changed gets its lowest bit set by the OR.
        showReasons(label, reasons, selected, onSelect, onCancel, onContinue, composerArg as app.compose.state.Composer, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
