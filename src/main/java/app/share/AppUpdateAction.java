/*
 * Runs one of five tap actions, picked by variant when invoke is called, and each one first sends
 * an analytics event. Variant 0 shares text through the system chooser. Variants 1 to 4 work
 * through AppUpdater: they open the store listing, open the unknown-app-sources settings page,
 * retry a download, or start one. For variant 0, text is the body to share; for the others it is
 * the "source" value in the tap event. Every branch returns kotlin.Unit.
 */
package app.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.service.AnalyticsTracker;
import app.service.AppUpdateEntry;
import app.service.AppUpdater;
import app.service.LoadState;
import java.util.Collections;
import java.util.Map;

public final class AppUpdateAction implements ub.a_2 {
    /**
     * Picks the branch in invoke: 0 shares, 1 opens the store, 2 opens the permission settings, 3
     * retries, and any other value starts a download.
     */
    public final int variant;
    public final String text;
    public final Context context;

    /**
     * This constructor always builds variant 0, the share action.
     */
    public AppUpdateAction(Context context, String text) {
        this.variant = 0;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        String text = this.text;
        switch (variant) {
            case 0:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    Map map = Collections.singletonMap("source", "created");
                    AnalyticsTracker.track("wordbook_share_system_share_tapped", map);
                    // Empty text falls back to the fixed share link, so the chooser never gets an
                    // empty body; null text would throw on length().
                    String shareText = text.length() == 0 ? "https://share.example" : text;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    try {
                        Intent chooser = Intent.createChooser(intent, null);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs
                        // when the context is not an Activity; 1 is
                        // Intent.FLAG_GRANT_READ_URI_PERMISSION.
                        chooser.addFlags(268435456);
                        chooser.addFlags(1);
                        context.startActivity(chooser);
                    } catch (Throwable e) {}
                    return unit;
                }
            case 1:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("app_update_tapped", gb.v_2.c(new fb.j_2("source", text), new fb.j_2("action", "store")));
                    AppUpdater updater = AppUpdater.INSTANCE;
                    AnalyticsTracker.track("app_update_store_opened", gb.r_2.g);
                    // storeUrl comes from the available update when it has one; otherwise it
                    // becomes the https Play Store page for this package, e.g. ending in
                    // "?id=app.x" for package app.x.
                    AppUpdateEntry entry = AppUpdater.INSTANCE.getAvailableUpdate().getValue();
                    String storeUrl;
                    if (entry == null || (storeUrl = entry.storeUrl) == null) {
                        storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    }
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + context.getPackageName())).addFlags(268435456));
                    } catch (ActivityNotFoundException e) {
                        AppUpdater.openUrl(context, storeUrl);
                    }
                    return unit;
                }
            case 2:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("app_update_tapped",
                            gb.v_2.c(new fb.j_2("source", text), new fb.j_2("action", "permission")));
                    AppUpdater updater = AppUpdater.INSTANCE;
                    // The unknown-app-sources settings screen needs API 26 or later; on older
                    // releases this branch only logs the tap event.
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                                    Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                        } catch (Throwable e) {
                            // A failed settings launch is logged under the tag "AppUpdate" and
                            // otherwise ignored.
                            Log.w("AppUpdate", "settings launch failed", e);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("app_update_tapped", gb.v_2.c(new fb.j_2("source", text), new fb.j_2("action", "retry")));
                    AppUpdater updater = AppUpdater.INSTANCE;
                    fc.n1_2 downloadJob = (fc.n1_2) AppUpdater.downloadJob;
                    // Resets the download state only when no download is running
                    if (downloadJob == null || !downloadJob.b()) {
                        ic.c0_2 downloadState = (ic.c0_2) AppUpdater.downloadState;
                        LoadState queued = LoadState.Companion.getIdle();
                        // Writes LoadState's idle value before the restart. When a job is active,
                        // the state is left as it is and startDownload is still called.
                        downloadState.i(null, queued);
                    }
                    AppUpdater.startDownload(context);
                    return unit;
                }
            default:
                {
                    okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("app_update_tapped", gb.v_2.c(new fb.j_2("source", text), new fb.j_2("action", "download")));
                    AppUpdater updater = AppUpdater.INSTANCE;
                    // Covers every variant outside 0 to 3 and calls startDownload without touching
                    // the download state.
                    AppUpdater.startDownload(context);
                    return unit;
                }
        }
    }

    /**
     * Takes the variant directly; passing 0 gives the same action as the two-argument constructor.
     */
    public AppUpdateAction(int i, Context context, String str) {
        this.variant = i;
        this.text = str;
        this.context = context;
    }
}
