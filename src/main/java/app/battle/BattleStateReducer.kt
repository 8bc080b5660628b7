package app.battle

import androidx.compose.runtime.MutableState
import app.service.BattleChallengeSessionItemDto
import app.service.BattleSessionDetailDTO

// 只保留已结束的对战（排除 live / abandoned），并保证选中项仍在列表里
fun applySessionList(
    sessions: List<BattleChallengeSessionItemDto>,
    finishedSessions: MutableState<List<BattleChallengeSessionItemDto>>,
    selectedId: MutableState<String?>,
    detailState: MutableState<Any?>,
) {
    // Any status other than live or abandoned counts as finished, so unrecognised statuses are
    // kept.
    val finished = sessions.filter { it.status != "live" && it.status != "abandoned" }
    finishedSessions.value = finished
    if (finished.isEmpty()) {
        selectedId.value = null
        detailState.value = PlayIdle
    } else {
        val current = selectedId.value
        // Keep the user's choice while it is still listed; otherwise fall back to the first
        // finished session.
        if (current != null && finished.any { it.id == current }) return
        selectedId.value = finished.first().id
    }
}

// 对战详情到达后：更新选中项，并把消息按时间排序后转成卡片
fun applySessionDetail(
    detail: BattleSessionDetailDTO,
    selectedId: MutableState<String?>,
    item: MutableState<BattleItem?>,
    detailState: MutableState<Any?>,
) {
    val id = selectedId.value
    // With no selection the item is left as is, but the detail below is still shown.
    if (id != null) {
        item.value = toItem(detail, id)
    }
    val summary = toSummary(detail)
    // Oldest first; sortedWith is stable, so equal createdAt keeps server order.
    val messages = detail.messages.sortedWith { a, b -> a.createdAt.compareTo(b.createdAt) }
        .map { toConfig(it) }
    detailState.value = SessionDetailLoaded(summary, messages)
}
