package app.settings

import app.demo.UserPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The word books the user pinned (from the detail screen's options popup), kept in the
 * preferences. [changes] holds the last change, so the detail screen reads the pin again.
 */
object WordbookFlags {
    enum class Change { none, pinned, unpinned }

    private const val KEY = "wordbook_pinned_ids"
    private val lastChange = MutableStateFlow(Change.none)

    fun changes(): StateFlow<Change> = lastChange

    fun isPinned(wordbookId: String): Boolean = wordbookId in UserPrefs.readStringList(KEY).orEmpty()

    fun setPinned(wordbookId: String, pinned: Boolean) {
        val ids = UserPrefs.readStringList(KEY).orEmpty() - wordbookId
        UserPrefs.writeStringList(KEY, if (pinned) ids + wordbookId else ids)
        lastChange.value = if (pinned) Change.pinned else Change.unpinned
    }
}
