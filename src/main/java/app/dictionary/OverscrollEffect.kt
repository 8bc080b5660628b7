package app.dictionary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nested scroll connection that pulls [`$scope`] along with vertical overscroll.
 * On fling it settles back to 0, or to the threshold [`$loading`] once that was
 * reached, in which case [`$words`] is invoked. Disabled when [`$arity`] is true.
 */
class OverscrollEffect(
    val `$arity`: Boolean,
    val `$scope`: Animatable<Float, *>,
    val `$rootScope`: CoroutineScope,
    val `$loading`: Float,
    val `$words`: () -> Unit,
) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!`$arity`) {
            val dyPixels = available.y
            if (dyPixels > 0f) {
                `$rootScope`.launch(
                    block = AnimationStepper(`$scope`, available.packedValue, 0),
                )
                val remaining = available.y
                // Consume the whole vertical overscroll.
                return Offset(0f, remaining)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // With nothing pulled, no velocity is consumed, so the fling passes on unchanged.
        if (`$scope`.value <= 0f) {
            return Velocity.Zero
        }
        val threshold = `$loading`
        // A disabled effect always settles back to 0, even past the threshold. With threshold 100
        // it settles at 100 from 120 and at 0 from 60.
        val reached = !`$arity` && `$scope`.value >= threshold
        if (reached) {
            // Called before animateTo, which suspends until the settle ends.
            `$words`()
        }
        val target = if (!reached) 0f else threshold
        `$scope`.animateTo(target, spring())
        val yFlat = available.y
        // After settling, all vertical velocity is reported consumed.
        return Velocity(0f, yFlat)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!`$arity`) {
            // Scrolling back up first pulls the offset back towards 0.
            val dyPixels = available.y
            if (dyPixels < 0f) {
                if (`$scope`.value > 0f) {
                    val current = `$scope`.value
                    // E.g. value 30 and dy -50 clamps to 0, consumes -30 and leaves -20 to the
                    // child; dy -10 moves to 20 and consumes all of it.
                    val raw = dyPixels + current
                    val clamped = if (raw < 0f) 0f else raw
                    val consumed = clamped - `$scope`.value
                    `$rootScope`.launch(
                        block = AnimatableTargetJob(clamped, 1, null, `$scope`),
                    )
                    return Offset(0f, consumed)
                }
            }
        }
        return Offset.Zero
    }
}
