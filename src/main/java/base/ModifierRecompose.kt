/*
 * Repeats one of two composable calls with a stored modifier when invoked with a composer. Kind 25
 * calls profileLearningSection and kind 26 calls invitationCodeScreen; any other kind throws
 * IllegalStateException.
 */
package base

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils
import app.ui3.invitationCodeScreen
import app.ui3.profileLearningSection

/** R8's merged restart lambdas of the profile's settings pages: 25 profileLearningSection, 26 invitationCodeScreen. */
class ModifierRecompose(private val modifier: Modifier?, private val changed: Int, private val kind: Int) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        // Worked out once for both branches: changed with its lowest bit set, passed through
        // ComposerUtils.updateChangedFlags.
        val restartFlags = ComposerUtils.updateChangedFlags(changed or 1)
        when (kind) {
            25 -> profileLearningSection(modifier as n1.r_2?, composer as y0.p_2, restartFlags)
            26 -> invitationCodeScreen(modifier as n1.r_2?, composer as y0.p_2, restartFlags)
            else -> throw IllegalStateException("ModifierRecompose kind $kind")
        }
        return Unit
    }
}
