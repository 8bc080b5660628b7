package app.study

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.dictionary.SessionState
import app.dictionary.StatusComponents

// Pushes pager page changes into the session state
suspend fun refreshFlow(pagerState: PagerState, sessionState: MutableState<SessionState>) {
    // The page index is stored in the height field. Collection never ends by itself and stops only
    // when the calling coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            sessionState.value = sessionState.value.copy(height = page)
        }
}

// Scrolls the pager to the page stored in the session state when they differ
suspend fun refreshOnHeightChange(pagerState: PagerState, sessionState: MutableState<SessionState>) {
    val currentPage = pagerState.currentPage
    val extraSpacing = StatusComponents.ExtraSpacing
    // It scrolls only on a mismatch, so a page just written back by refreshFlow causes no
    // animation.
    if (currentPage != sessionState.value.height) {
        val targetPage = sessionState.value.height
        pagerState.animateScrollToPage(targetPage)
    }
}
