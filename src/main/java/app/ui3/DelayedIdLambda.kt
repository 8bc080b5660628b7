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

/** delayedIdBlock as R8's block class (id, completion, kind), which PreferenceSaver launches on ProfileScreenKt.scope. */
class DelayedIdLambda(private val id: Int, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (delayedIdBlock(id, kind) as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
