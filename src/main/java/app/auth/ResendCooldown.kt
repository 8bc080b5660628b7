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

/**
 * R8 merged coroutine lambda over the functions above (the email sheet's LaunchedEffect keyed on
 * the cooldown trigger): kind 0 runs [resendCooldown], any other kind [resendCooldownIndexed].
 */
class ResendCooldown(
    private val guard: MutableIntState,
    private val counter: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) resendCooldown(guard, counter) else resendCooldownIndexed(guard, counter)
    }
}
