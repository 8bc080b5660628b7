package app.ui.compose

import androidx.compose.runtime.Composer
import app.plan.MilestoneCardModel
import app.plan.MilestoneScreenKt

/**
 * R8's merged composable lambdas (a Composer and the changed flags), chosen by kind: 7 draws a milestone's share card
 * (SuspendTaskLambda kind 24 renders it to the bitmap it shares).
 */
class DialogContentLambda(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            7 -> MilestoneScreenKt.MilestoneHeader(value as MilestoneCardModel, null, composer as y0.p_2, 0)
        }
    }
}
