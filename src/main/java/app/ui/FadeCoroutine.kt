package app.ui

suspend fun FadeCoroutine(isVisibleOld: Boolean, isVisible: Boolean, browserAutomationStudioSessionWrapper: p.c_2) {
    // 둘 중 하나라도 거짓이면 바로 1로 맞춘다
    if (!isVisibleOld || !isVisible) {
        browserAutomationStudioSessionWrapper.e(1f)
        return
    }

    // 0에서 시작해 1로 서서히 올린다
    browserAutomationStudioSessionWrapper.e(0f)

    val s = 1300
    val animationSpec = p.d_2.p(s, 0, p.x_2.a)
    browserAutomationStudioSessionWrapper.c(1f, animationSpec)
}
