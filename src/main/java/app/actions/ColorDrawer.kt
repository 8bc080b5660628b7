package app.actions

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * R8's one-colour draw-behind lambdas (kind, colour as the packed Color value): kind 14 is the
 * selected scenario card's border (a rounded outline, corners 16 dp), kind 15 the empty ring of an
 * unselected card's check circle.
 */
class ColorDrawer(private val kind: Int, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val paint = Color(color.toULong())
        with(scope) {
            val stroke = 1.5.dp.toPx()
            when (kind) {
                14 -> drawRoundRect(paint, cornerRadius = CornerRadius(16.dp.toPx()), style = Stroke(stroke))
                15 -> drawCircle(paint, radius = size.minDimension / 2f - stroke / 2f, style = Stroke(stroke))
                else -> throw IllegalStateException("ColorDrawer kind $kind")
            }
        }
    }
}
