package domain

import kotlinx.coroutines.flow.MutableStateFlow

/** Tells listeners that the new-word destination (mode or book) changed: a counter that each change moves on. */
object ChangeNotifier {
    private val changes = MutableStateFlow(0)

    fun notifyChanged() {
        changes.value += 1
    }
}
