/*
 * Draws stroked circles around the midpoint of the top edge, one every spacing dp, each fainter
 * than the one inside it.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** The invitation screen's pulse rings (InvitationUi.drawPulseRing): rings of [lineWidth] every [spacing] from the top centre, fading outwards. */
class GlowDrawer(private val color: Long, private val lineWidth: Float, private val spacing: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val glow = Color(color.toULong())
        // Spacing is held at 1 or more, so the step is never zero before dividing by it.
        val step = spacing.coerceAtLeast(1f) * density
        val center = Offset(size.width / 2f, 0f)
        // Rings run out to the larger side, at most 64; a 300 px side with a 10 px step gives 30
        // rings, the first at 30/31 of the colour's alpha.
        val count = (size.maxDimension / step).toInt().coerceAtMost(64)
        for (ring in 1..count) {
            drawCircle(glow.copy(alpha = glow.alpha * (1f - ring.toFloat() / (count + 1))), ring * step, center, style = Stroke(lineWidth * density))
        }
    }
}
