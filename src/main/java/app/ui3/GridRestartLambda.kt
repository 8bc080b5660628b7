package app.ui3

import app.compose.state.ComposerUtils

/**
 * R8's restart lambda of AvatarEditorUi.AdaptiveGrid: kind 0 is registered by an empty grid, 1 by a drawn one; both
 * recompose the grid with the values it was given.
 */
class GridRestartLambda(
    private val itemCount: Int,
    private val spacing: Float,
    private val cellSize: Float,
    private val itemContent: g1.e_2,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        AvatarEditorUi.AdaptiveGrid(itemCount, spacing, cellSize, itemContent, composerArg as y0.p_2, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
