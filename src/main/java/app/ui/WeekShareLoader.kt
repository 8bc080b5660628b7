package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import core.awaitStartup
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.SessionManager
import app.compat.LocalizedStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import states.HistoryError
import app.battle.HistoryLoaded
import states.HistoryLoading
import states.HistoryState
import states.PlanEmpty
import states.PlanError
import states.PlanLoaded
import states.PlanLoading
import states.PlanState
import states.errorKind
import states.errorMessage

class WeekShareLoader {
    /**
     * Does nothing when disabled; ready becomes true only after awaitStartup returns.
     */
    suspend fun markReady(enabled: Boolean, scope: CoroutineScope, ready: MutableState<Boolean>) {
        if (enabled) {
            scope.awaitStartup()
            ready.value = true
        }
    }

    suspend fun loadPatterns(visible: Boolean, image: MutableState<ImageBitmap?>) {
        if (!visible) return
        // Tracked on every visible call, even when the image is already loaded.
        AnalyticsTracker.track(
            event = "week_share_sheet_viewed",
            properties = emptyMap(),
        )
        // A loaded bitmap is kept; a null or blank subscription status leaves the image null.
        if (image.value == null) {
            val status = SessionManager.subscriptionStatus.value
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
