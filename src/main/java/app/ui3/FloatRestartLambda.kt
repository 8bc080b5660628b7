package app.ui3

import app.compose.state.ComposerUtils

/** R8's merged restart lambdas over one float; kind 2 recomposes AvatarEditorUi.BackdropCircle at its size. */
class FloatRestartLambda(private val size: Float, private val changed: Int, private val kind: Int) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        when (kind) {
            2 -> AvatarEditorUi.BackdropCircle(size, composerArg as y0.p_2, ComposerUtils.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("FloatRestartLambda kind $kind")
        }
        return Unit
    }
}
