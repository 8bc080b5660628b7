/*
 * Clears the shared NotificationPermissions.permissionRequester whenever a() is called.
 */
package app.onboarding;

import app.service.NotificationPermissions;

public final class PermissionRequesterReset implements y0.e0_2 {
    @Override
    public final void a() {
        NotificationPermissions.permissionRequester = null;
    }
}
