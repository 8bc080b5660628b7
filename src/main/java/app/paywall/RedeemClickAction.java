/*
 * Redeem button handler. It first logs "paywall_redeem_opened". It then either sets
 * $showRedeemSheet to true or, when $useInAppRedeem is false, opens the store's redeem web page in
 * a new task and sets $webRedeemRequested. If no activity can handle the view intent, it logs
 * "paywall_offer_code_sheet_closed" and leaves both flags unchanged.
 */
package app.paywall;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import app.compat.PaywallUiKt;
import androidx.compose.runtime.MutableState;
import app.service.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

public final class RedeemClickAction implements Function0 {
    public final boolean $useInAppRedeem;
    public final Context $context;
    public final AnalyticsEvent $paywallPlan;
    public final PaywallEntry $paywallEntry;
    public final int $shownSeconds;
    public final MutableState $showRedeemSheet;
    public final MutableState $webRedeemRequested;

    public RedeemClickAction(boolean z, Context context, AnalyticsEvent analyticsEvent, PaywallEntry paywallEntry, int i, MutableState mutableState2, MutableState mutableState22) {
        this.$useInAppRedeem = z;
        this.$context = context;
        this.$paywallPlan = analyticsEvent;
        this.$paywallEntry = paywallEntry;
        this.$shownSeconds = i;
        this.$showRedeemSheet = mutableState2;
        this.$webRedeemRequested = mutableState22;
    }

    @Override
    public final Object invoke() {
        PaywallUiKt.trackPaywallEvent(this.$paywallPlan, this.$paywallEntry, this.$shownSeconds, "paywall_redeem_opened");
        if (this.$useInAppRedeem) {
            this.$showRedeemSheet.setValue(Boolean.TRUE);
        } else {
            // No in-app sheet: open the store's redeem page instead
            try {
                Intent flags = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/redeem")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.$context.startActivity(flags);
                // This runs only after startActivity returns, so a failed launch never marks the
                // web redeem as requested.
                this.$webRedeemRequested.setValue(Boolean.TRUE);
            } catch (ActivityNotFoundException unused) {
                // Only ActivityNotFoundException is caught; any other exception from startActivity
                // propagates to the caller.
                PaywallUiKt.trackPaywallEvent(this.$paywallPlan, this.$paywallEntry, this.$shownSeconds, "paywall_offer_code_sheet_closed");
            }
        }
        return Unit.INSTANCE;
    }
}
