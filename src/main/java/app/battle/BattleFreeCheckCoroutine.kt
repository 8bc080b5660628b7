/*
 * Two suspend loaders push network results into Compose state. loadBattleSession fetches a
 * session, hands it to a callback, and writes a failure state only when no loaded content would be
 * lost. loadFreeQuota shows a seeded quota first, replaces it with a fresh fetch when one
 * succeeds, and logs one view event per tracking flag.
 */
package app.battle

import androidx.compose.runtime.MutableState
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import app.service.BattleFreeQuotaDto
import app.service.ChallengeApi

internal suspend fun loadBattleSession(
    setBattle: (BattleDetailDto?) -> Unit,
    battleId: String,
    battleState: MutableState<ScreenState<OnboardingWordBookPickerData>>,
    hasBattle: Boolean,
) {
    // The spinner is shown only on a first load, so a refresh keeps the current battle on screen.
    if (!hasBattle) battleState.value = ScreenState.Loading
    try {
        val battle = ChallengeApi.fetchSession(battleId)
        setBattle(battle)
    } catch (e: Throwable) {
        // A refresh that fails over a Loaded screen is silent; otherwise the message, or the
        // localized fallback, and the error type replace the state.
        if (!hasBattle || battleState.value !is ScreenState.Loaded) {
            battleState.value = ScreenState.FailedState(
                BattleCards.errorMessage(e) ?: LocalizedStrings.getString("battle.loadFailed"),
                BattleCards.toErrorType(e),
            )
        }
    }
}

internal suspend fun loadFreeQuota(
    initialFreeQuota: BattleFreeQuotaDto?,
    memberActive: Boolean,
    freeQuota: MutableState<BattleFreeQuotaDto?>,
    freeViewTracked: MutableState<Boolean>,
) {
    // The value is seeded from initialFreeQuota, else readFreeQuota, before the network call, so
    // the UI has a quota even if the fetch fails.
    if (freeQuota.value == null) freeQuota.value = initialFreeQuota ?: ChallengeApi.readFreeQuota()
    // A failed fetch becomes null and leaves the seeded value in place.
    val freshQuota = runCatching { ChallengeApi.fetchFreeQuota() }.getOrNull()
    if (freshQuota != null) freeQuota.value = freshQuota
    if (!freeViewTracked.value) {
        // The flag is set before logging, so later calls with the same state send no second event.
        freeViewTracked.value = true
        AnalyticsTracker.logEvent(
            "battle_free_practice_viewed",
            buildMap<String, Any?> {
                // has_quota carries memberActive, not anything read from the quota.
                put("has_quota", memberActive)
                freeQuota.value?.let { quota ->
                    put("quota_used", quota.used)
                    put("quota_limit", quota.limit)
                    put("is_member", quota.memberFlag())
                    put("next_unlock_left", quota.nextUnlockLeft)
                }
            },
        )
    }
}
