package domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Tells listeners that the new-word destination (mode or book) changed: a counter that each change moves on. */
object ChangeNotifier {
    private val changes = MutableStateFlow(0)

    /** Read-only view of the counter for listeners to collect. */
    val changeCount: StateFlow<Int> = changes.asStateFlow()

    fun notifyChanged() {
        changes.value += 1
    }
}
