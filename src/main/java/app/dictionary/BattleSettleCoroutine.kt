/*
 * Two suspend helpers write their results into Compose MutableState holders. loadWordPatterns
 * fills a word's pattern list and falls back from the patterns filter when none exist.
 * settleBattle settles a battle session through ChallengeApi, copies the returned quota, kind,
 * status and result into UI state, and reports either a settled event or a failure event to
 * analytics.
 */
package app.dictionary

import androidx.compose.runtime.MutableState
import app.battle.BadgeChannels as BattleBadgeChannels
import app.battle.ResultState
import app.battle.SettleFailed
import battle.buildResultWithHeadline
import app.battle.BattleCards
import app.compat.LocalizedStrings
import app.service.LanguageRepository
import app.service.AnalyticsTracker
import app.service.BattleFreeQuotaDto
import app.service.ChallengeApi
import app.service.PatternLibrarySnapshot
import app.service.PatternRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * 加载单词的句型；没有句型时把筛选从 patterns 切回 all。
 */
suspend fun loadWordPatterns(
    word: String,
    displayMode: MutableState<*>,
    patterns: MutableState<List<*>>,
    overview: MutableState<PatternLibrarySnapshot?>,
    filter: MutableState<SessionState>
) {
    val dictionaryId = LanguageRepository.getLearningLanguageCode()
    // A loading display mode clears the list without querying the repository, and so does a
    // language whose pattern mode is off.
    if (isLoading(displayMode)) {
        patterns.value = emptyList<Any>()
    } else if (!PatternRepository.isPatternModeEnabled(dictionaryId)) {
        patterns.value = emptyList<Any>()
    } else {
        patterns.value = PatternRepository.loadPatterns(word, dictionaryId)
        if (patterns.value.isNotEmpty()) {
            // The overview snapshot is fetched only when the word has patterns; otherwise the
            // previous snapshot stays.
            overview.value = PatternRepository.load(dictionaryId)
        }
    }
    // This check runs after every branch, so a loading or empty result also resets a stale
    // patterns filter to all.
    if (patterns.value.isEmpty() && filter.value == SessionState.patterns) {
        filter.value = SessionState.all
    }
}

/**
 * 结算对战，更新界面状态并上报 analytics；失败时显示错误并上报失败事件。
 */
suspend fun settleBattle(
    sessionId: String,
    uiResultText: String?,
    quota: MutableState<BattleFreeQuotaDto?>,
    battleKind: MutableState<String?>,
    battleState: MutableState<String?>,
    result: MutableState<Any?>,
    sessionStartMs: MutableState<Long?>
) {
    try {
        // Everything below runs only when settleSession returns without throwing, so failures
        // never touch quota, kind or status.
        val dto = ChallengeApi.settleSession(sessionId)
        BattleBadgeChannels.sharedFlow.p(Unit)

        quota.value = dto.freeQuota
        battleKind.value = dto.kind
        battleState.value = dto.status
        result.value = ResultState(buildResultWithHeadline(dto, uiResultText))

        val props = mutableMapOf<String, Any?>(
            "session_id" to dto.id,
            "kind" to dto.kind,
            "difficulty" to dto.difficulty,
            "grade" to dto.grade,
            "status" to dto.status,
            "round" to dto.round,
            "round_max" to dto.roundMax,
            "patience_left" to dto.patience,
            "objectives_done" to dto.objectives.filter { it.done }.size,
            "objectives_total" to dto.objectives.size,
            "words_used_count" to dto.wordsUsed.size
        )
        // The server duration wins; the client estimate is used only when it is null. For example,
        // startMs 10000 and now 75500 give 65500 ms, and integer division yields 65. If both are
        // null, neither duration key is sent.
        dto.durationSeconds?.let {
            props["duration_sec"] = it
            props["duration_source"] = "server"
        } ?: sessionStartMs.value?.let { startMs ->
            props["duration_sec"] =
                ((System.currentTimeMillis() - startMs) / 1000).toInt()
            props["duration_source"] = "client"
        }
        // Quota fields are added only when the response carries a free quota.
        dto.freeQuota?.let {
            props["quota_used"] = it.used
            props["quota_limit"] = it.limit
            props["is_member"] = it.memberFlag()
        }
        AnalyticsTracker.track("battle_session_settled", props)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of being shown and tracked as a
        // settle failure.
        if (e is CancellationException) throw e
        val message = BattleCards.errorMessage(e) ?: LocalizedStrings.get("battle.session.settleFailed")
        result.value = SettleFailed(message)
        // A missing HTTP status is reported as 0.
        val statusCode = BattleCards.httpStatusCode(e) ?: 0
        AnalyticsTracker.track(
            "battle_settle_failed",
            mapOf("session_id" to sessionId, "status_code" to statusCode)
        )
    }
}
