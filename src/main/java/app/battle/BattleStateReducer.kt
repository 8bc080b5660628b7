package app.battle

import androidx.compose.runtime.MutableState
import app.service.BattleChallengeSessionItemDTO
import app.service.BattleMessageDTO
import app.service.BattleSessionDetailDTO

// 只保留已结束的对战（排除 live / abandoned），并保证选中项仍在列表里
fun applySessionList(
    sessions: List<BattleChallengeSessionItemDTO>,
    finishedSessions: MutableState<List<BattleChallengeSessionItemDTO>>,
    selectedId: MutableState<String?>,
    detailState: MutableState<Any?>,
) {
    // Any status other than live or abandoned counts as finished, so unrecognised statuses are
    // kept.
    val finished = sessions.filter { it.status != "live" && it.status != "abandoned" }
    finishedSessions.value = finished
    if (finished.isEmpty()) {
        selectedId.value = null
        detailState.value = PlayIdle.INSTANCE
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
    item: MutableState<BattleChallengeSessionItemDTO?>,
    detailState: MutableState<Any?>,
) {
    val id = selectedId.value
    // With no selection the item is left as is, but the detail below is still shown.
    if (id != null) {
        item.value = toItem(detail, id)
    }
    val summary = toSummary(detail)
    // Oldest first; sortedWith is stable, so equal createdAt keeps server order.
    val messages = detail.messages.sortedWith { a, b -> a.createdAt.orEmpty().compareTo(b.createdAt.orEmpty()) }
        .map { toConfig(it) }
    detailState.value = LoadedResult(summary, ArrayList(messages))
}

/** The selected session's row as the finished detail tells it (grade, round and length as settled). */
fun toItem(detail: BattleSessionDetailDTO, id: String): BattleChallengeSessionItemDTO =
    BattleChallengeSessionItemDTO(id, detail.difficulty, detail.status, detail.grade, detail.round, detail.durationSeconds, detail.messages.firstOrNull()?.createdAt)

/** The result card of a settled session: its grade (basic shows as good), headline, scores, goals, words and review. */
fun toSummary(detail: BattleSessionDetailDTO): BattleResultModel = BattleResultModel(
    SpeechRepository.findGrade(detail.grade)?.let { SpeechRepository.toBand(it) } ?: Grade.fail,
    detail.headline.orEmpty(), detail.subline, "${detail.difficulty} · ${detail.round ?: 0}/${detail.roundMax ?: 0}",
    ArrayList(detail.dims.orEmpty()), ArrayList(detail.objectives.orEmpty()), detail.wordsUsed.orEmpty(),
    ArrayList(detail.review.orEmpty()), detail.review.orEmpty().size, null)

/** One turn of a past session as the transcript shows it. */
fun toConfig(message: BattleMessageDTO): BattleTranscriptEntry = BattleTranscriptEntry(message.side == "user", message.text, message.seq,
    message.translation, message.patienceDelta, message.patienceReason, message.sysNote, message.isVoice ?: false, message.hasAudio ?: false)
