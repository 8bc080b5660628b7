package app.ui

import app.service.AnalyticsEvent
import app.service.EndpointManager
import app.service.PaywallManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged background jobs, picked by [kind]; the decompiled callers build them as
 * CoroutineJob(2, null, kind) and launch them on a scope.
 */
internal class CoroutineJob(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // EvveTecApplication at launch: the servers race on /health for the primary, then the
            // server list is refreshed from the primary.
            16 -> {
                EndpointManager.raceForPrimary()
                EndpointManager.refreshManifest()
            }
            // QrLoginKt's upgrade button (TaskRunner 17): the QR screen closes, then the paywall
            // shows past the cooldown.
            24 -> PaywallManager.showPaywall(AnalyticsEvent.generic, true)
        }
    }
}
