package base

import app.service.SessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** R8's merged screen-start effects (arity, completion, kind); kind 28 loads the invitation screen's codes and quota. */
class StartupTask(private val arity: Int, private val completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /** Runs the body as the coroutine's block: scope is the launch's receiver, completion its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)

    private suspend fun run() {
        when (kind) {
            28 -> SessionManager.refreshInvitationStatus()
            else -> throw IllegalStateException("StartupTask kind $kind")
        }
    }
}
