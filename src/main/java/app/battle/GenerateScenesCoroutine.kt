/*
 * Runs scene generation for the trimmed translation text on the view model's scope, writing
 * scenes, prompt, regeneration count and quota into the view model's state. On success
 * handleScenes stores the response; on failure the HTTP status picks the path: 429 refreshes the
 * quota through finishQuota, 409 clears regeneration state, anything else shows an error. The
 * loading flag blocks overlapping calls and is cleared when the coroutine ends.
 */
package app.battle

import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import app.service.BattleFreeQuotaDto
import app.service.BattleFreeScenesResponseDTO
import app.service.ChallengeApi
import app.battle.BattleCards.httpStatusCode
import kotlinx.coroutines.launch

/// Generates the battle scenes for the entered text, or with [regen] regenerates them, and
/// reports the outcome to analytics.
internal fun BattleFreeViewModel.generateScenes(regen: Boolean) {
    // Ignores the call while a generation is in flight, so only one request runs at a time.
    if (_isLoading.value) return
    val input = _translation.value.trim()
    if (input.isEmpty()) return
    _isLoading.value = true
    _errorMessage.value = null
    // A fresh generation drops the old scenes and prompt; a regeneration keeps the prompt so it
    // can be sent as the one to replace.
    if (!regen) {
        _scenes.value = emptyList()
        _generationPrompt.value = null
    }
    val startedAt = System.currentTimeMillis()
    // Read before launching, so the coroutine uses the fallback text as it was when the call
    // started.
    val fallbackMessage = fallbackTextRes.get()
    scope.launch {
        try {
            val prompt = if (regen) _generationPrompt.value else null
            val response = ChallengeApi.createScene(input, replacing = prompt)
            handleScenes(response, regen, input, startedAt)
        } catch (e: Throwable) {
            // A missing status maps to reason "error" and is reported as status_code 0.
            val status = httpStatusCode(e)
            val reason = when (status) {
                429 -> "quota_exhausted"
                409 -> "regen_exhausted"
                else -> "error"
            }
            AnalyticsTracker.track(
                "battle_scenes_generate_failed",
                mapOf(
                    "regen" to regen,
                    "status_code" to (status ?: 0),
                    "gen_duration_ms" to (System.currentTimeMillis() - startedAt).toInt(),
                    "reason" to reason,
                ),
            )
            if (status == 429) {
                // Quota exhausted: refresh the quota before settling the message.
                val quota = try { ChallengeApi.fetchFreeQuota() } catch (_: Throwable) { null }
                // Runs even when the refresh fails, since finishQuota then falls back to the
                // stored quota.
                finishQuota(quota, fallbackMessage)
            } else if (status == 409) {
                // No regenerations left.
                _generationPrompt.value = null
                // Zeroing the count together with the prompt leaves nothing for a later
                // regeneration to replace.
                _regenCount.value = 0
                _errorMessage.value = LocalizedStrings.getString("battle.free.regenExhausted")
            } else {
                _errorMessage.value =
                    errorMessageOf(e) ?: LocalizedStrings.getString("battle.free.genFailed")
            }
        } finally {
            // Runs on success and on every failure path, so the guard above never stays stuck.
            _isLoading.value = false
        }
    }
}

/**
 * Stores the response's scenes, prompt and remaining regenerations, and logs the result. The quota
 * is replaced only when the response carries one; the quota fields in the event are null
 * otherwise.
 */
private fun BattleFreeViewModel.handleScenes(
    response: BattleFreeScenesResponseDTO,
    regen: Boolean,
    input: String,
    startedAt: Long,
) {
    _scenes.value = response.scenes
    _generationPrompt.value = response.generationGroup
    _regenCount.value = response.regenLeft
    response.freeQuota?.let { _freeQuota.value = it }
    AnalyticsTracker.track(
        "battle_scenes_generated",
        mapOf(
            "regen" to regen,
            "scene_count" to response.scenes.size,
            "input_length" to input.length,
            "gen_duration_ms" to (System.currentTimeMillis() - startedAt).toInt(),
            "quota_used" to response.freeQuota?.used,
            "quota_limit" to response.freeQuota?.limit,
            "is_member" to response.freeQuota?.memberFlag(),
        ),
    )
}

/// Stores the refreshed quota, or else the stored one, or else keeps the current one, and shows
/// [fallbackMessage] unless the quota is known to be used up.
private fun BattleFreeViewModel.finishQuota(quota: BattleFreeQuotaDto?, fallbackMessage: String?) {
    _freeQuota.value = quota ?: ChallengeApi.readFreeQuota() ?: _freeQuota.value
    val current = _freeQuota.value
    // For example, with remainingQuota() of 0 the message is cleared; with 2 left, or with no
    // quota known, the fallback text is shown.
    _errorMessage.value =
        if (current != null && current.remainingQuota() <= 0) null
        else fallbackMessage
}
