package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import app.onboarding.NotifPrimeScreenKt

/**
 * R8's draw block of NotifPrimeScreenKt.drawWaves: the strokes, laid out on the 250 by 220 canvas
 * that WaveBackground's aspect ratio (1.136) gives, scaled to fit and drawn in [color].
 * [emphasized] marks the face layer, which WaveBackground moves with its own layer block.
 */
class WaveDrawBlock(private val color: Long, private val shapes: List<*>, @Suppress("unused") private val emphasized: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val factor = minOf(scope.size.width / 250f, scope.size.height / 220f)
        scope.scale(factor, Offset.Zero) {
            NotifPrimeScreenKt.drawShapes(shapes, this as w1.d_2, color)
        }
    }
}
