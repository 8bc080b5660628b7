package app.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nav.NavEvents

/**
 * MainTabs' tab-switch effects in R8's coroutine shape (visitedTabs, selectedTab, completion,
 * kind): each collects one navigation event into TabToggleCollector, which selects the event's
 * tab. Kind 0: a finished study session goes back to Learn, 1: a finished practice to Learn,
 * 2: a requested report (or the Learn page's create-plan prompt) to Plan. Kind 3 (Statistics, on a numeric event) has no event source in
 * the app yet and collects nothing. completion is not used.
 */
class StateSetter(
    @JvmField val visitedTabs: y0.u0_2<Any?>,
    @JvmField val selectedTab: y0.b1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = TabToggleCollector(kind, visitedTabs, selectedTab)
        when (kind) {
            0 -> NavEvents.studyFinished.collect(collector)
            1 -> NavEvents.practiceFinished.collect(collector)
            2 -> NavEvents.reportRequested.collect(collector)
        }
    }
}
