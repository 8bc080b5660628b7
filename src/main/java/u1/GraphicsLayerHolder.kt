package u1

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.GraphicsContext

/**
 * The remembered owner of one graphics layer, as Compose's rememberGraphicsLayer keeps it (its own
 * holder is internal): the layer (androidx.compose.ui.graphics.layer.GraphicsLayer, a GraphicsLayer) is made from the context and released when it leaves the composition.
 */
class GraphicsLayerHolder(private val context: GraphicsContext) : RememberObserver {
    @JvmField
    val h: androidx.compose.ui.graphics.layer.GraphicsLayer = context.createGraphicsLayer() as androidx.compose.ui.graphics.layer.GraphicsLayer

    override fun onRemembered() {}

    override fun onForgotten() = context.releaseGraphicsLayer(h)

    override fun onAbandoned() = context.releaseGraphicsLayer(h)
}
