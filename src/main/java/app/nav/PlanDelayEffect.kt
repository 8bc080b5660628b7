package app.nav

import app.task.j0_2
import kotlinx.coroutines.delay
import app.compat.z_2
import r0.q1_2
import w.b_2
import x2.e0_2
import x2.n0_2

// 잠시 대기한 뒤 대상 화면의 값을 딥링크 상태로 전달
suspend fun planDelayEffect(target: RootScreens, fast: Boolean) {
    // fast waits 500 ms, longer than the 300 ms default.
    val delayMs = if (fast) 500L else 300L
    delay(delayMs)
    when (target) {
        is Share -> { DeepLinkHandler.mutableCheckoutReturn.h(target.code) }
        is CheckoutReturn -> { }
        is QRLogin -> { DeepLinkHandler.mutableDeepLinkState.h(target.sessionId) }
    }
}

// 선택 영역이 있으면 선택 텍스트를 클립보드에 넣고, 요청 시 선택을 끝 위치의 커서로 접음
suspend fun q1_2.planDelayEffect(
    delayUntilPlanGeneration: Boolean,
) {
    val selectedText = if (!n0_2.c(n().b)) {
        // Read the text before collapsing, because afterwards the selection is empty.
        val text = z_2.b(n())
        if (delayUntilPlanGeneration) {
            val offset = n0_2.e(n().b)
            c(q1_2.e(n().a, e0_2.b(offset, offset)))
            q(j0_2.None)
        }
        text
    } else null

    // An already-collapsed selection yields null, so nothing reaches the clipboard.
    selectedText?.let { text ->
        g?.a(b_2.a(text))
    }
}
