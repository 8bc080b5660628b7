package app.ui3

import app.service.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Passes [id] to the session manager, as the first value for kind 0 and as the second otherwise.
 */
internal fun delayedIdBlock(id: Int, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // This runs only when a coroutine invokes the returned block, not when it is built.
        0 -> SessionManager.updateStudySettings(id, null)
        else -> SessionManager.updateStudySettings(null, id)
    }
}
