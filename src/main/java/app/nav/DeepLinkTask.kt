package app.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job DeepLinkHandler launches for a stored link: after planDelayEffect's wait (longer on a cold
 * start) the link's code reaches the state its screen watches. completion is the slot of R8's
 * coroutine shape and is not used.
 */
class DeepLinkTask(
    @JvmField val launchFlag: Boolean,
    @JvmField val deepLink: DeepLink,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = planDelayEffect(deepLink, launchFlag)
}
