package app.battle

import androidx.compose.runtime.MutableState

// 忙标志为 false 时才执行 block
suspend fun busyFlagIfIdle(flag: MutableState<Boolean>, block: suspend () -> Unit) {
    if (!flag.value) {
        block()
    }
}

// 通用忙标志包裹：设为 true → 执行 → 设为 false
suspend fun busyFlagRun(flag: MutableState<Boolean>, block: (suspend () -> Unit)?) {
    flag.value = true
    try {
        block?.invoke()
    } catch (e: Throwable) {
        flag.value = false
        throw e
    }
    flag.value = false
}

/**
 * R8's suspend lambda over [busyFlagRun]: kind 1 runs [block] (a suspend function) while [flag] is
 * set (the error page's retry, app.ui.PracticeActionLambda case 3).
 */
class BusyFlagCoroutine(
    private val block: Function1<*, *>,
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            1 -> busyFlagRun(flag, block as suspend () -> Unit)
        }
    }
}
