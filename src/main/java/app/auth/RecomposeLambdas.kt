/*
 * Replays the two-colour canvas when its scope restarts. The colours, modifier, line width,
 * spacing and caller's changed flags are captured when the block is built, and each invoke draws
 * DualColorCanvas again from those values with the composer it is given.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils
import app.ui3.DualColorCanvas

/** R8's merged restart lambdas; kind 1 recomposes AccountDeletionKt.DualColorCanvas with the values it drew with. */
class RecomposeLambdas(
    private val color: Long,
    private val secondColor: Long,
    private val modifier: Modifier,
    private val lineWidth: Float,
    private val spacing: Float,
    private val changed: Int,
    private val kind: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            // Both casts must succeed: modifier must be an n1.r_2 and the composer a y0.p_2, or
            // the replay fails with ClassCastException; any kind other than 1 throws.
            1 -> DualColorCanvas(color, secondColor, modifier as n1.r_2, lineWidth, spacing, composer as y0.p_2, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("RecomposeLambdas kind $kind")
        }
        return Unit
    }
}
