package app.nav

import kotlinx.coroutines.delay

// 잠시 대기한 뒤 대상 화면의 값을 딥링크 상태로 전달
suspend fun planDelayEffect(target: DeepLink, fast: Boolean) {
    // fast waits 500 ms, longer than the 300 ms default.
    val delayMs = if (fast) 500L else 300L
    delay(delayMs)
    when (target) {
        is Share -> { DeepLinkHandler.mutableCheckoutReturn.h(target.code) }
        is CheckoutReturn -> { }
        is QRLogin -> { DeepLinkHandler.mutableDeepLinkState.h(target.sessionId) }
    }
}
