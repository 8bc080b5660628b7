package n0

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

/** R8's merged draw lambdas; kind 3: draws the screen's backdrop layer behind the tab bar. */
class DrawLayerLambda(private val kind: Int, private val layer: GraphicsLayer) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawLayer(layer)
}
