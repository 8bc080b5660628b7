/*
 * Sets a Boolean Compose state to true after a delay scaled by durationUnits, or to false at once
 * when not enabled. It is a suspend function type, so it can be handed to a launch call as its
 * block.
 */
package app.plan

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class DelayedFlagSetter(
    private val enabled: Boolean,
    private val durationUnits: Int,
    private val state: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    // Sets the flag after a delay that grows with the item's position.
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Cases 0, 1 and 2 behave the same, at 50 ms per unit; every other caseIndex uses 80 ms
        // per unit.
        when (caseIndex) {
            0 -> {
                // Disabling clears the flag without waiting, so the flag never stays true once the
                // item is disabled.
                if (!this.enabled) {
                    this.state.value = false
                    return
                }
                // Multiplying by 50L gives a Long, so durationUnits 4 waits 200 ms; if the
                // coroutine is cancelled during the delay, the flag is not set.
                delay(this.durationUnits * 50L)
                this.state.value = true
            }

            1 -> {
                if (!this.enabled) {
                    this.state.value = false
                    return
                }
                delay(this.durationUnits * 50L)
                this.state.value = true
            }

            2 -> {
                if (!this.enabled) {
                    this.state.value = false
                    return
                }
                delay(this.durationUnits * 50L)
                this.state.value = true
            }

            else -> {
                if (!this.enabled) {
                    this.state.value = false
                    return
                }
                // Here the product is an Int that is then widened, so durationUnits 4 waits 320
                // ms.
                delay((this.durationUnits * 80).toLong())
                this.state.value = true
            }
        }
    }
}
