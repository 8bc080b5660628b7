package app.ui

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.service.AnalyticsTracker
import app.service.ChallengeApi as ApiClient2
import app.service.SessionManager
import app.compat.LocalizedStrings
import app.battle.BattleUiState.Failed as HistoryError
import app.battle.HistoryLoaded
import app.battle.BattleUiState.Empty as HistoryLoading
import app.battle.BattleUiState as HistoryState
import app.battle.LoadEmpty.INSTANCE as PlanEmpty
import app.battle.LoadFailed as PlanError
import app.battle.LoadedState2 as PlanLoaded
import app.battle.LoadingState as PlanLoading
import app.battle.LoadingState.INSTANCE as PlanLoading
import app.battle.LoadState2 as PlanState
import app.battle.BattleCards.toErrorType as errorKind
import app.battle.BattleCards.errorMessage
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The statistics page's week share sheet's load (its image) and the battle pages' loads (the history page's history, the
 * plan tab's battle map) into their states. Its markReady was dropped (README, Left out).
 */
class WeekShareLoader {
    suspend fun loadPatterns(visible: Boolean, image: MutableState<ImageBitmap?>) {
        if (!visible) return
        // Tracked on every visible call, even when the image is already loaded.
        AnalyticsTracker.track(
            "week_share_sheet_viewed",
            emptyMap<String, Any?>(),
        )
        // A loaded bitmap is kept; a null or blank avatar URL leaves the image null.
        if (image.value == null) {
            val status = SessionManager.userAvatarUrl.value
            val plan = status?.trim().orEmpty()
            if (plan.isNotEmpty()) {
                image.value = withContext(Dispatchers.IO) { loadImageBitmap(plan) }
            }
        }
    }

    suspend fun loadHistory(refresh: Boolean, state: MutableState<HistoryState>) {
        // A refresh keeps the current content on screen instead of showing the loading state.
        if (!refresh) state.value = HistoryLoading
        try {
            val sessions = ApiClient2.fetchHistory("all")
            state.value = HistoryLoaded(sessions)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // A failed refresh keeps already loaded content.
            if (!refresh || state.value !is HistoryLoaded) {
                state.value = HistoryError(
                    errorMessage(e) ?: LocalizedStrings.getString("battle.loadFailed"),
                    errorKind(e),
                )
            }
        }
    }

    suspend fun loadPlan(refresh: Boolean, state: MutableState<PlanState>, loaded: MutableState<Boolean>) {
        if (!refresh) state.value = PlanLoading
        try {
            val plan = ApiClient2.fetchPlan()
            // Set on success and failure alike, so it marks that an attempt finished, not that it
            // succeeded.
            loaded.value = true
            state.value = if (plan.hasPlan) PlanLoaded(plan) else PlanEmpty
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            loaded.value = true
            // A failed refresh replaces the state only while it is still loading; loaded, empty or
            // earlier error states stay.
            if (!refresh || state.value is PlanLoading) {
                state.value = PlanError(
                    errorMessage(e) ?: LocalizedStrings.getString("battle.loadFailed"),
                    errorKind(e),
                )
            }
        }
    }
}

/** The picture at [url] (the user's avatar), or null when it can't be fetched or read. */
internal fun loadImageBitmap(url: String): ImageBitmap? =
    runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
