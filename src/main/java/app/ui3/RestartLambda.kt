package app.ui3

import app.compose.state.ComposerUtils

/** R8's merged restart lambdas; kind 4 recomposes AvatarEditorUi.ColorSwatch with the values it drew with. */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val hex: String,
    private val onClick: ub.a_2<*>,
    private val selected: Boolean,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        when (kind) {
            4 -> AvatarEditorUi.ColorSwatch(ComposerUtils.updateChangedFlags(changed or 1), hex, onClick, composerArg as y0.p_2, selected)
            else -> throw IllegalStateException("RestartLambda kind $kind")
        }
        return Unit
    }
}
