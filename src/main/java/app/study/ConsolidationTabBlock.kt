/*
 * Holds the arguments of one ConsolidationTab call and calls ConsolidationTab again with them each
 * time it is invoked with a composer.
 */
package app.study

import androidx.compose.runtime.Composer

/** ConsolidationTab's restart block: recomposes the tab with the arguments of its last call. */
class ConsolidationTabBlock(
    private val t: ContentType,
    private val selected: Boolean,
    private val selectedBg: Long,
    private val unselectedBg: Long,
    private val selectedBorder: Long,
    private val unselectedBorder: Long,
    private val textColor: Long,
    private val mutedColor: Long,
    private val onClick: app.functions.Action<Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored. The stored changed flags, with their lowest bit set, go
        // through y0.q_2.P, and the composer is cast to app.compose.state.Composer.
        ConsolidationTab(
            t, selected, selectedBg, unselectedBg, selectedBorder, unselectedBorder, textColor, mutedColor, onClick,
            composer as app.compose.state.Composer, y0.q_2.P(changed or 1),
        )
    }
}
