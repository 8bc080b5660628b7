/*
 * Lifecycle observer that reacts only to ON_RESUME, when the stored permission state reads denied.
 * It asks NotificationPermissions for the current status. If that status counts as granted, it
 * passes a new PermissionFlow, built from the same scope and state holders, to fc.a0_2.u. Every
 * other event is ignored.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.service.NotificationPermissions;
import app.service.PermissionStatus;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionObserver implements LifecycleEventObserver {
    public final CoroutineScope scope;
    /**
     * These holders are not changed here. permissionStatus is read, and all four are passed on to
     * each new PermissionFlow, with permissionStatus in fourth position.
     */
    public final y0.u0_2 permissionStatus;
    public final y0.u0_2 requestState;
    public final y0.u0_2 prompted;
    public final y0.b1_2 dismissed;

    public NotificationPermissionObserver(CoroutineScope scope, y0.u0_2 permissionStatus, y0.u0_2 requestState, y0.u0_2 prompted, y0.b1_2 dismissed) {
        this.scope = scope;
        this.permissionStatus = permissionStatus;
        this.requestState = requestState;
        this.prompted = prompted;
        this.dismissed = dismissed;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // On resume, continue the flow if a denied permission has since been granted.
        if (event == Lifecycle.Event.ON_RESUME) {
            y0.u0_2 permissionStatus = this.permissionStatus;
            // Nothing happens unless the stored state is exactly PermissionState.denied; any other
            // stored state is left untouched.
            if ((PermissionState) permissionStatus.getValue() == PermissionState.denied) {
                NotificationPermissions instance = NotificationPermissions.INSTANCE;
                PermissionStatus status = NotificationPermissions.currentAuthorizationStatus();
                // Authorized, provisional and ephemeral all count as granted. Any other status
                // leaves everything as is, and the next resume checks again.
                if (status == PermissionStatus.authorized || status == PermissionStatus.provisional || status == PermissionStatus.ephemeral) {
                    CoroutineScope scope = this.scope;
                    y0.u0_2 requestState = this.requestState;
                    y0.u0_2 prompted = this.prompted;
                    y0.b1_2 dismissed = this.dismissed;
                    // Each resume that meets both conditions creates another PermissionFlow, so if
                    // permissionStatus still reads denied afterwards, later resumes create more.
                    fc.a0_2.u(scope, null, new PermissionFlow(scope, requestState, prompted, permissionStatus, dismissed, null, 0), 3);
                }
            }
        }
    }
}
