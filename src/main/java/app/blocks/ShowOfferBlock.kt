/*
 * Keeps the arguments of one showOfferOptions call, so the composer can rerun it with the same
 * title, body, reasons and callbacks.
 */
package app.blocks

import app.compose.state.ComposerUtils
import app.service.ReasonOption
import app.ui3.showOfferOptions

/** Restart of AccountDeletionKt.showOfferOptions (the deletion flow's detail options) with its arguments. */
class ShowOfferBlock(
    private val title: String,
    private val body: String?,
    private val reasons: List<ReasonOption>,
    private val onSelect: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        // The lowest bit is set in the changed flags before they are passed on. The second
        // argument of invoke is ignored.
        showOfferOptions(title, body, reasons, onSelect, onCancel, composerArg as app.compose.state.Composer, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
