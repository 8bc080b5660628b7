/*
 * Maps an integer kind fixed at construction to one external destination opened with the stored
 * Context, in most branches logging an analytics event first; every branch returns kotlin.Unit.
 */
package app.error;

import android.content.Context;

import app.service.AnalyticsTracker;
import app.service.AppUpdater;
import app.ui3.ProfileScreenKt;
import app.ui3.ThrottledRefreshCoroutine;

/** Opens one of the app's external links, logging the matching analytics event. */
public final class OpenLinkAction implements ub.a_2 {
    /**
     * 0 is the update website, 1 the store listing, 2 the project repository, 3 a
     * browser-extension page, 4 a feedback email, and any other value the redeem page.
     */
    public final int kind;
    public final Context $context;

    public OpenLinkAction(Context context, int kind) {
        this.kind = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        gb.r_2 noParams = gb.r_2.g;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.$context;
        switch (kind) {
            case 0:
                {
                    // Uses AppUpdater.openUrl, unlike the other URL branches, which go through
                    // ProfileScreenKt.openUrl.
                    AnalyticsTracker.track("app_update_website_opened", noParams);
                    AppUpdater.openUrl(context, "https://studio.example/apk");
                    return unit;
                }
            case 1:
                // Kinds 1 and 2 open their targets without logging any event.
                ProfileScreenKt.openStoreListing(context, null);
                return unit;
            case 2:
                ProfileScreenKt.openUrl(context, "https://github.com/example-org/example-project");
                return unit;
            case 3:
                {
                    AnalyticsTracker.track("chrome_install_tapped", noParams);
                    ProfileScreenKt.openUrl(context,
                            "https://chromewebstore.google.com/detail/example-extension/EXTENSION_ID_PLACEHOLDER");
                    return unit;
                }
            case 4:
                {
                    AnalyticsTracker.track("feedback_email_tapped", noParams);
                    ProfileScreenKt.openUrl(context, "mailto:feedback@studio.example");
                    return unit;
                }
            default:
                {
                    AnalyticsTracker.track("profile_redeem_opened", noParams);
                    ProfileScreenKt.openUrl(context, "https://play.google.com/redeem");
                    // After opening the redeem page, a new ThrottledRefreshCoroutine is also
                    // passed with ProfileScreenKt.scope to fc.a0_2.u; no other kind does this.
                    fc.a0_2.u(ProfileScreenKt.scope, null, new ThrottledRefreshCoroutine(2, null, 0), 3);
                    return unit;
                }
        }
    }
}
