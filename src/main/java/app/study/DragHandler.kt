package app.study

import app.battle.Band
import app.battle.MoodIcons

/** The restart of MoodIcons.MoodIcon (its updateScope block), with the arguments it was composed with. */
class DragHandler(private val band: Band, private val modifier: n1.r_2?, private val size: Float, private val changed: Int) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        MoodIcons.MoodIcon(band, modifier, size, composer as y0.p_2, app.compose.state.ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
