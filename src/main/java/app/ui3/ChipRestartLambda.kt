package app.ui3

import app.compose.state.ComposerUtils

/** R8's restart lambda of AvatarEditorUi.ItemChip: recomposes the chip with the values it drew with. */
class ChipRestartLambda(
    private val label: String,
    private val iconName: String,
    private val enabled: Boolean,
    private val onClick: ub.a_2<*>,
    private val changed: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        AvatarEditorUi.ItemChip(ComposerUtils.updateChangedFlags(changed or 1), label, iconName, onClick, composerArg as y0.p_2, enabled)
        return Unit
    }
}
