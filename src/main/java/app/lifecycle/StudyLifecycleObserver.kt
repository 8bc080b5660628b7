package app.lifecycle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.onboarding.NotifPrimeScreenKt
import app.onboarding.PermissionState
import app.service.NotificationPermissions
import app.service.PermissionStatus
import kotlinx.coroutines.CoroutineScope

/**
 * The notification prime screen's lifecycle observer: back on screen (ON_RESUME, e.g. from the
 * system settings) with notifications now allowed, the screen takes the grant as it takes a
 * prompt's, with source "settings".
 */
class StudyLifecycleObserver(
    private val scope: CoroutineScope,
    private val permissionState: MutableState<*>,
    private val source: MutableState<*>,
    private val celebrating: MutableState<*>,
    private val grantCount: MutableIntState
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && permissionState.value != PermissionState.granted &&
            NotificationPermissions.currentAuthorizationStatus() == PermissionStatus.authorized
        ) {
            NotifPrimeScreenKt.applyPromptResult(
                scope as fc.y_2, this.source as y0.u0_2<*>, celebrating as y0.u0_2<*>,
                permissionState as y0.u0_2<*>, grantCount as y0.b1_2, "settings"
            )
        }
    }
}
