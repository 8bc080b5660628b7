package app.shims

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * ui-text's measure and drawText in the shapes R8 left them (DrawStagesLambda, the vocab-scan tray):
 * the parameters it dropped take their defaults, and a set bit of mask takes the default of the
 * parameter in that slot of the real function.
 */
object TextDrawShims {
    /** measure(text, style, softWrap, maxLines, constraints, layoutDirection, density, resolver, mask); the constraints stay unbounded. */
    @JvmStatic
    fun measure(
        measurer: TextMeasurer, text: AnnotatedString, style: TextStyle, softWrap: Boolean, maxLines: Int,
        @Suppress("UNUSED_PARAMETER") constraints: Long, layoutDirection: LayoutDirection?, density: Density?,
        resolver: FontFamily.Resolver?, mask: Int
    ): TextLayoutResult {
        val wrap = if (mask and 8 != 0) true else softWrap
        val lines = if (mask and 16 != 0) Int.MAX_VALUE else maxLines
        return if (layoutDirection != null && density != null && resolver != null && mask and 0x380 == 0) {
            measurer.measure(text, style, softWrap = wrap, maxLines = lines, layoutDirection = layoutDirection, density = density, fontFamilyResolver = resolver)
        } else {
            measurer.measure(text, style, softWrap = wrap, maxLines = lines)
        }
    }

    /** drawText(layout, color, topLeft, mask): bit 1 leaves the text's own colour, bit 2 draws at the origin. */
    @JvmStatic
    fun drawText(scope: DrawScope, layout: TextLayoutResult, color: Long, topLeft: Long, mask: Int) {
        scope.drawText(
            layout,
            color = if (mask and 2 != 0) Color.Unspecified else Color(color.toULong()),
            topLeft = if (mask and 4 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
        )
    }
}
