package app.nav

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.onboarding.PermissionState
import app.service.NotificationPermissions
import app.service.PermissionStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged effects, by kind. 5: MainTabs' update effect; when an app update is available, the
 * update prompt shows. 0 (the five-argument form): the notification prime screen's start
 * (NotifPrimeContent); when notifications are already allowed, the screen opens granted, as a
 * grant from the system settings does, with no celebration.
 */
class NotificationPrimeJob private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Unit {
    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        update: State<Any?>,
        showPrompt: MutableState<Boolean>
    ) : this(kind, update, showPrompt, null, null)

    constructor(
        shownAt: MutableState<*>,
        permissionState: MutableState<*>,
        celebrating: MutableState<*>,
        grantCount: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(0, shownAt, permissionState, celebrating, grantCount)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val permissionState = second as MutableState<Any?>
                if (permissionState.value != PermissionState.granted &&
                    NotificationPermissions.currentAuthorizationStatus() == PermissionStatus.authorized
                ) {
                    (third as MutableState<Any?>).value = false
                    permissionState.value = PermissionState.granted
                    (fourth as MutableIntState).intValue += 1
                }
            }
            else -> if ((first as State<Any?>).value != null) (second as MutableState<Boolean>).value = true
        }
    }
}
