package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** R8's offset lambdas (kind, animated value); kind 7 moves ScenarioSettingsKt.SwipeActionRow's content sideways by the swipe. */
class OffsetProvider(private val kind: Int, private val offset: Animatable<Float, AnimationVector1D>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(offset.value.roundToInt(), 0)
}
