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
