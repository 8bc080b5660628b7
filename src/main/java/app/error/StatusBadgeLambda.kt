package app.error

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.ButtonTokens

/**
 * StatusBadge's outline (its drawBehind block): the badge's rounded rectangle stroked in the
 * status colour, dashed when the status has a dash effect (new and due words).
 */
class StatusBadgeLambda(private val color: Long, private val dashEffect: PathEffect?) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = 1.dp.toPx()
            val radius = ButtonTokens.cornerRadius.dp.toPx()
            scope.drawRoundRect(
                color = Color(color.toULong()),
                topLeft = Offset(width / 2, width / 2),
                size = Size(size.width - width, size.height - width),
                cornerRadius = CornerRadius(radius, radius),
                style = Stroke(width = width, pathEffect = dashEffect),
            )
        }
    }
}
