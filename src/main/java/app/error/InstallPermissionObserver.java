/*
 * Checks on each resume, when checkOnResume is set, whether AppUpdater's current download state is
 * waiting for install permission. If the package manager now allows package installs, it hands the
 * waiting file to AppUpdater.installApk. Other lifecycle events are ignored.
 */
package app.error;

import android.content.Context;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.service.AppUpdater;
import app.service.NeedsInstallPermission;

public final class InstallPermissionObserver implements LifecycleEventObserver {
    public final boolean checkOnResume;
    public final Context context;

    public InstallPermissionObserver(Context context, boolean checkOnResume) {
        this.checkOnResume = checkOnResume;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NeedsInstallPermission needsInstallPermission = null;
        if (event == Lifecycle.Event.ON_RESUME && this.checkOnResume) {
            AppUpdater appUpdater = AppUpdater.INSTANCE;
            Context context = this.context;
            // Throws NullPointerException here if the stored context is null.
            context.getClass();
            Object downloadState = AppUpdater.downloadState.getValue();
            if (downloadState instanceof NeedsInstallPermission) {
                needsInstallPermission = (NeedsInstallPermission) downloadState;
            }
            // canRequestPackageInstalls exists only from API 26, so the SDK check must come first.
            // Below 26, nothing is installed from here.
            if (needsInstallPermission != null && Build.VERSION.SDK_INT >= 26 && context.getPackageManager().canRequestPackageInstalls()) {
                AppUpdater.installApk(context, needsInstallPermission.file);
            }
        }
    }
}
