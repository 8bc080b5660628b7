/*
 * Fades and scales a Compose graphics layer by an observed progress value, pivoting on a corner
 * chosen by highlight state.
 */
package app.battle

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

private class GraphicsLayerBlock(
    private val minScale: Float,
    private val rotationFactor: Float,
    private val highlighted: Boolean?,
    private val progress: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(s: GraphicsLayerScope) {
        s.alpha = progress.value
        // Linear from minScale up to 1: minScale 0.8 at progress 0.5 gives 0.9.
        val scale = minScale + (1 - minScale) * progress.value
        s.scaleX = scale
        s.scaleY = scale
        s.translationY = s.density * rotationFactor
        // True pivots bottom-right, false bottom-left, null the center.
        val origin = when (highlighted) {
            true -> TransformOrigin(1f, 1f)
            false -> TransformOrigin(0f, 1f)
            null -> TransformOrigin.Center
        }
        s.transformOrigin = origin
    }
}
