/*
 * Re-runs a text-taking composable when invoked with a composer, passing its captured changed
 * flags, text and modifier. Kind picks the target: only kind 22 is handled, calling
 * newWordBookPicker with the lowest changed bit set, and any other kind throws
 * IllegalStateException. The second argument of invoke is unused.
 */
package parts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.state.ComposerUtils
import app.ui3.newWordBookPicker

/** R8's merged restart lambdas taking a text; kind 22 recomposes AccountDeletionKt.newWordBookPicker with its group id. */
class TextRecompose(private val changed: Int, private val kind: Int, private val text: String?, private val modifier: Modifier?) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        when (kind) {
            22 -> newWordBookPicker(ComposerUtils.updateChangedFlags(changed or 1), text, modifier as n1.r_2?, composer as y0.p_2)
            else -> throw IllegalStateException("TextRecompose kind $kind")
        }
        return Unit
    }
}
