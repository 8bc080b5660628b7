package app.auth

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * Counts counter down by one each second until it reaches zero; returns at once when guard is
 * zero.
 */
suspend fun resendCooldown(guard: MutableIntState, counter: MutableIntState) {
    if (guard.intValue == 0) return
    while (counter.intValue > 0) {
        delay(1000L)
        counter.intValue--
    }
}

suspend fun resendCooldownIndexed(guard: MutableIntState, counter: MutableIntState) {
    if (guard.intValue == 0) return
    while (counter.intValue > 0) {
        delay(1000L)
        counter.intValue--
    }
}
