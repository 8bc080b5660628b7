package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 5: MainTabs' update effect; when an app update is available, the update prompt shows. */
class NotificationPrimeJob(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val update: State<Any?>,
    private val showPrompt: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (update.value != null) showPrompt.value = true
    }
}
