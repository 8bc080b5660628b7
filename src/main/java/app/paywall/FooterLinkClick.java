/*
 * Click handler for the paywall footer links. When invoked, it logs a "paywall_footer_link_tapped"
 * event that records which link was tapped and the seconds elapsed, then asks the system to view
 * the matching web page in a new task. The $variant set at construction picks the link, and the
 * other fields are only passed through to the tracking helper and the activity launch.
 */
package app.paywall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Unit;

import app.collections.MapBuilder;

import java.util.Map;

import app.compat.PaywallUiKt;
import androidx.compose.runtime.MutableState;
import app.service.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

public final class FooterLinkClick implements Function0 {
    // 0 opens the terms page, anything else the privacy page
    public final int $variant;
    /**
     * Read through secondsSince on every tap, so seconds_since_shown reflects the moment of the
     * tap, not the moment this object was built.
     */
    public final MutableState $shownEpochSeconds;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $paywallEntry;
    /**
     * Passed unchanged as the third argument of the tracking helper.
     */
    public final int $shownSeconds;
    public final Context $context;

    public FooterLinkClick(MutableState mutableState2, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, Context context, int i2) {
        this.$variant = i2;
        this.$shownEpochSeconds = mutableState2;
        this.$paywallPlan = analyticsEvent;
        this.$paywallEntry = paywallEntry;
        this.$shownSeconds = i;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // Extras pair link "terms" with the elapsed seconds, so each logged tap names its
                // link.
                Map mapMapOf = MapBuilder.mapOf(new Pair("link", "terms"), new Pair("seconds_since_shown", PaywallUiKt.secondsSince(this.$shownEpochSeconds)));
                PaywallUiKt.trackPaywallEventWithExtras(this.$paywallPlan, this.$paywallEntry, this.$shownSeconds, "paywall_footer_link_tapped", mapMapOf);
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity Context.
                    // Any Throwable, such as having no app that can view the link, is swallowed,
                    // so the tap still returns Unit after logging.
                    this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example/terms")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th) {
                }
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, logging link "privacy" and opening the
            // privacy page.
            default:
                Map mapMapOf2 = MapBuilder.mapOf(new Pair("link", "privacy"), new Pair("seconds_since_shown", PaywallUiKt.secondsSince(this.$shownEpochSeconds)));
                PaywallUiKt.trackPaywallEventWithExtras(this.$paywallPlan, this.$paywallEntry, this.$shownSeconds, "paywall_footer_link_tapped", mapMapOf2);
                try {
                    this.$context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example/privacy")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th2) {
                }
                return Unit.INSTANCE;
        }
    }
}
