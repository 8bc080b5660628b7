package app.shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * The scenario card's soft shadow, drawn behind it: the card's rounded shape (cornerRadius dp),
 * moved down by offset dp and blurred by blur dp, in color (a packed Color value).
 */
class SoftShadowDrawer(
    private val color: Long,
    private val blur: Float,
    private val offset: Float,
    private val cornerRadius: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val paint = Paint().asFrameworkPaint()
            paint.isAntiAlias = true
            paint.color = Color(color.toULong()).toArgb()
            val blurPx = blur.dp.toPx()
            if (blurPx > 0f) paint.maskFilter = BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL)
            val radius = cornerRadius.dp.toPx()
            val dy = offset.dp.toPx()
            drawIntoCanvas {
                it.nativeCanvas.drawRoundRect(0f, dy, size.width, size.height + dy, radius, radius, paint)
            }
        }
    }
}
