/*
 * Deletes stale files from the updates folder of the app cache for one latestVersion. k removes
 * each file that the .part check matches and each APK whose captured number is at most
 * latestVersion. It then hands IdleState.INSTANCE to AppUpdater.downloadState when that state is a
 * ReadyState and AppUpdater.availableUpdate holds null. A null AppHelper.appContext or a missing
 * folder means no work is done.
 */
package app.service;

import android.content.Context;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeleteStaleUpdatesJob extends lb.i_2 implements ub.p_2 {
    public final long latestVersion;

    public DeleteStaleUpdatesJob(long l2, jb.c_2 continuation2) {
        super(2, continuation2);
        this.latestVersion = l2;
    }

    @Override
    public final jb.c_2 h(Object object, jb.c_2 continuation2) {
        return new DeleteStaleUpdatesJob(this.latestVersion, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        DeleteStaleUpdatesJob job = (DeleteStaleUpdatesJob)this.h((fc.y_2) coroutineScope, (jb.c_2) continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.k(unit);
        return unit;
    }

    // Removes partial downloads and cached APKs no newer than the latest version.
    @Override
    public final Object k(Object $result) {
        fb.a_2.e($result);
        AppUpdater appUpdater = AppUpdater.INSTANCE;
        long l3 = this.latestVersion;
        Context context = AppHelper.appContext;
        if (context != null) {
            File updatesDir = new File(context.getCacheDir(), "updates");
            if (updatesDir.isDirectory()) {
                File[] fileArray = updatesDir.listFiles();
                // listFiles gives null if the folder cannot be read, which skips the loop.
                if (fileArray != null) {
                    for (File file : fileArray) {
                        Pattern pattern = Pattern.compile("rhythm-word-(\\d+)\\.apk");
                        String string = file.getName();
                        Matcher matcher = pattern.matcher(string);
                        cc.h_2 match = m8.e0_2.a(matcher, 0, string);
                        String versionStr;
                        Long l2;
                        // A matching name ending in -42.apk gives group 1 as "42". A name that
                        // fails the pattern leaves l2 null, so only the .part check can delete
                        // that file.
                        if (match != null && (versionStr = (String)((cc.f_2)match.a()).get(1)) != null) {
                            l2 = cc.q_2.q(10, versionStr);
                        } else {
                            l2 = null;
                        }
                        String string3 = file.getName();
                        if (cc.q_2.h(string3, ".part", false) || l2 != null && l2 <= l3) {
                            file.delete();
                        }
                    }
                }
                ic.c0_2 downloadState = AppUpdater.downloadState;
                // This check sits inside the directory branch, so without the folder the download
                // state is left alone.
                if (downloadState.getValue() instanceof ReadyState && AppUpdater.availableUpdate.getValue() == null) {
                    downloadState.i(null, IdleState.INSTANCE);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
