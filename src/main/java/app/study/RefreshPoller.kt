/*
 * Runs one debounced refresh. It returns at once when disabled, when already loading or when there
 * are no items. Otherwise it sets loading and remembers counter, then waits 200 ms. If counter is
 * unchanged after the wait, it runs FileInputItem and then PhaseAction.
 */
package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.service.SyncMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RefreshPoller(
    private val enabled: Boolean,
    private val loading: MutableState<Boolean>,
    private val items: MutableState<List<String>>,
    private val counter: MutableIntState,
    private val tag: String,
    private val pendingCounter: MutableIntState,
) {
    private var savedCount = 0
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!enabled || loading.value || items.value.isEmpty()) return
        loading.value = true
        savedCount = counter.intValue
        delay(200L)
        // Only proceeds when the counter did not change during the delay
        if (counter.intValue == savedCount) {
            FileInputItem(tag, counter, pendingCounter, items, SyncMode.auto)
            // The counter is read again here, so PhaseAction gets any value that FileInputItem
            // left.
            PhaseAction(tag, pendingCounter, items, counter.intValue)
        }
    }
}
