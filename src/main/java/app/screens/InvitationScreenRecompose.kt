/*
 * Holds the arguments of one invitationScreen call so the composer can run it again with the same
 * values.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.compose.state.ComposerUtils
import app.lessons.InvitationUi

/** The restart of InvitationUi.invitationScreen with its arguments. */
class InvitationScreenRecompose(
    private val modifier: n1.r_2?,
    private val titleKey: String,
    private val subtitleKey: String,
    private val noCodeKey: String,
    private val onBack: ub.a_2<*>?,
    private val onSuccess: ub.a_2<*>?,
    private val onDone: ub.a_2<*>?,
    private val changed: Int,
    private val defaults: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The OR sets the lowest bit of changed before ComposerUtils.updateChangedFlags. Defaults
        // pass through as given, flags is ignored, and a composer that is not a y0.p_2 makes the
        // cast throw.
        InvitationUi.invitationScreen(modifier, titleKey, subtitleKey, noCodeKey, onBack, onSuccess, onDone, composer as y0.p_2, ComposerUtils.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
