package x2

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * R8's merged graphics-layer blocks, chosen by [kind]. Kind 7: ScreenLambda scene 7's milestone
 * share card, laid out at 360 x 640 and shown in its 320 x 568.9 frame, at 8/9 of its size. Kinds
 * 8 (MilestoneScreenKt's check ring) and 22/23 (the invitation ticket's top and bottom tabs) have no
 * body in the tree: their layers stay plain.
 */
class d0_2(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            7 -> {
                scope.scaleX = 8f / 9f
                scope.scaleY = 8f / 9f
            }
        }
    }
}
