/*
 * Runs one of several suspend jobs, chosen by kind, on the Compose state a screen passes in.
 * invoke casts the untyped state to the type that job expects, so a mismatched state is not caught
 * at the cast. Most jobs wrap their sync or network calls in try or runCatching, so a failure
 * leaves the state at its cached or current value instead of ending the job.
 */
package app.dictionary

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import app.compat.VibratorHolder
import app.demo.UserPrefs
import app.vibration.VibrationFactory
import app.service.ApiClient
import app.service.AppHelper
import app.service.BattleFreeQuotaDto
import app.service.ChallengeApi
import app.service.FavoriteSync
import app.service.PlanRepository
import app.service.ScenarioRepository
import app.service.WordBookSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background jobs in R8's coroutine shape (state, completion, kind), each on the state its screen
 * hands in: kind 0 syncs the word books (pull to refresh), 1 loads the system covers, 2 refreshes
 * the scenarios and plans once (MainTabs), 3 pulls the favourites, 4 and 5 load the battle free
 * quota. completion is not used.
 */
class DictionaryWorker(
    @JvmField val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 4, and any value other than 0 to 3, falls through to loadFreeQuota.
        when (kind) {
            0 -> pulseAndReset(state as MutableState<Boolean>)
            1 -> loadSystemCovers(state as MutableState<List<String>>)
            2 -> refreshScenariosOnce(state as MutableState<Boolean>)
            3 -> refreshFavoritesIfIdle(state as MutableState<Boolean>)
            else -> loadFreeQuota(state as MutableState<BattleFreeQuotaDto?>)
        }
    }

    suspend fun pulseAndReset(loading: MutableState<Boolean>) {
        // Sync errors are swallowed so the haptic tick and the loading reset below still run.
        try {
            WordBookSyncService.syncWordBooks()
        } catch (ignored: Throwable) {
            /* ignore */
        }
        // The 0 fallback is never passed on, because createPredefined is only reached on Q and
        // above.
        val effect =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) VibrationEffect.EFFECT_TICK else 0
        VibratorHolder.vibrator?.let { vib ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vib.vibrate(VibrationEffect.createPredefined(effect))
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vib.vibrate(VibrationFactory.createCompat(80, 10))
                } else {
                    // Before O, this vibrates for 10 milliseconds.
                    vib.vibrate(10L)
                }
            } catch (ignored: Exception) {
                /* ignore */
            }
        }
        // Cleared last, so the refresh indicator stays up until the sync and the vibration have
        // finished, even when the sync fails.
        loading.value = false
    }

    // Show the cached covers first, then replace them with the server's list if it loads.
    suspend fun loadSystemCovers(systemCovers: MutableState<List<String>>) {
        val cached = UserPrefs.readStringList("cached_system_covers") ?: emptyList()
        // The cache is only applied when nothing is shown yet, so it never overwrites a list that
        // is already on screen.
        if (systemCovers.value.isEmpty() && cached.isNotEmpty()) {
            systemCovers.value = cached
        }
        // A failed fetch leaves the current list in place. A successful one replaces it, even if
        // the list is empty.
        runCatching { ApiClient.fetchSystemCovers() }.getOrNull()?.let { list ->
            systemCovers.value = list
        }
    }

    suspend fun refreshScenariosOnce(isRefreshing: MutableState<Boolean>) {
        // The flag is never reset in this method, so later calls with the same state return here
        // and the refresh runs at most once.
        if (isRefreshing.value) return
        isRefreshing.value = true

        kotlinx.coroutines.delay(300)

        // Returning here leaves isRefreshing true, so the refresh is skipped for good while this
        // state lives.
        if (AppHelper.checkingBooks) return

        // Each step is wrapped on its own so one failure does not stop the rest. The order is
        // cached scenarios, system scenarios, a non-forced scenario refresh, then plans.
        runCatching { ScenarioRepository.updateCachedScenarios() }
        runCatching { ScenarioRepository.refreshSystemScenarios() }
        runCatching { ScenarioRepository.refreshScenarios(force = false) }
        runCatching { PlanRepository.sync() }

    }

    suspend fun refreshFavoritesIfIdle(showFavorites: MutableState<Boolean>) {
        // Pulls only while favourites are shown and no book check is running. Pull errors are
        // ignored.
        if (showFavorites.value && !AppHelper.checkingBooks) {
            runCatching { FavoriteSync.pullFavorites() }
        }
    }

    suspend fun loadFreeQuota(freeQuota: MutableState<BattleFreeQuotaDto?>) {
        // Precedence is the remote fetch, then readFreeQuota, then the current value. If the fetch
        // throws and readFreeQuota returns null, the state keeps its value.
        val remote = runCatching { ChallengeApi.fetchFreeQuota() }.getOrNull()
        val local = remote ?: ChallengeApi.readFreeQuota()
            ?: freeQuota.value
        freeQuota.value = local
    }

}
