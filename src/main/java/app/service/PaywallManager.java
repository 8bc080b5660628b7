/*
 * Decides whether an event may pass without a paywall and publishes paywall requests through a
 * shared static holder. requirePaywall combines the isAllowed decision with showPaywall.
 * showPaywall filters requests by language setup, by suppression and by a five-second cooldown
 * before storing a PaywallPresentation in _paywallState.
 */
package app.service;

import android.content.Context;
import android.util.Log;

import app.check.CoroutineErrors;
import app.task.RequestCoroutine;
import com.evvetec.app.service.SubscriptionStatus;
import fc.a0_2;
import ic.c0_2;
import ic.p_2;
import ic.t_2;
import java.util.Objects;

public final class PaywallManager {
    public static final c0_2 _paywallState = t_2.b(null);
    /**
     * The same object as _paywallState, exposed under a second name.
     */
    public static final c0_2 paywallState = _paywallState;
    /**
     * Epoch milliseconds of the last fresh presentation; the starting value of 0 lets the first
     * request through the cooldown.
     */
    public static long lastShownTime = 0;
    public static volatile boolean isSuppressed = false;

    /**
     * Returns true once initialized; false while a debuggable build previews the paywall;
     * otherwise the subscription status, mapped through subscriptionStatusMap, decides.
     */
    public static boolean isAllowed(AnalyticsEvent analyticsEvent) {
        if (AppHelper.initialized) {
            return true;
        }
        Context appContext = AppHelper.appContext;
        if (appContext != null) {
            int flags = appContext.getApplicationInfo().flags;
            // A debuggable build's --preview-paywall closes every gate, so the paywall shows even
            // for a subscriber; it opens none.
            if ((flags & 2) != 0 && AppHelper.previewPaywall) {
                return false;
            }
        }
        // The ordinal of the status selects a case from subscriptionStatusMap. Cases 1 and 2 allow
        // every event, and cases 3 and 4 allow only event ordinals 0 to 8, so an event with
        // ordinal 9 returns false. Any other value goes to CoroutineErrors.noWhenBranchMatched.
        int i = SubscriptionSwitchMaps.subscriptionStatusMap[((SubscriptionStatus) SessionManager.subscriptionStatusFlow.getValue()).ordinal()];
        if (i != 1) {
            if (i == 2) {
                return true;
            }
            if (i != 3 && i != 4) {
                CoroutineErrors.noWhenBranchMatched();
                return false;
            }
            switch (analyticsEvent.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    return true;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Returns true when the event is allowed. Otherwise it requests a non-forced paywall and
     * returns false, whether or not a paywall actually appears.
     */
    public static boolean requirePaywall(AnalyticsEvent analyticsEvent) {
        if (isAllowed(analyticsEvent)) {
            return true;
        }
        showPaywall(analyticsEvent, false);
        return false;
    }

    public static void showPaywall(AnalyticsEvent analyticsEvent, boolean z) {
        Objects.requireNonNull(analyticsEvent);
        // Initialization comes before reading hasCompletedLanguageSetup. Until setup is complete,
        // every request is dropped, forced or not.
        LanguageRepository.ensureInitialized();
        if (!((Boolean) LanguageRepository.hasCompletedLanguageSetup.getValue()).booleanValue()) {
            ApiClient.instance.getClass();
            Log.d("APIService", "[PaywallManager] 被拦截: onboarding 未完成");
            return;
        }
        if (isSuppressed && !z) {
            ApiClient.instance.getClass();
            Log.d("APIService", "[PaywallManager] 被拦截: isSuppressed=true, force=" + z);
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Non-forced calls within 5000 ms of lastShownTime are dropped, and exactly 5000 ms counts
        // as within. If the paywall was shown at 10,000, a call at 15,000 is dropped and one at
        // 15,001 passes.
        if (!z && currentTimeMillis - lastShownTime <= 5000) {
            ApiClient.instance.getClass();
            Log.d("APIService", "[PaywallManager] 被拦截: 5秒冷却期");
            return;
        }
        c0_2 mutableStateFlow = _paywallState;
        // When a presentation is already held, h(null) is called on the holder, as in dismiss.
        // Then a RequestCoroutine carrying the event and the current time is launched on
        // JsonElementMapper.scope, and lastShownTime stays unchanged on this path.
        if (mutableStateFlow.getValue() != null) {
            mutableStateFlow.h(null);
            a0_2.u(JsonElementMapper.scope, null, new RequestCoroutine(analyticsEvent, currentTimeMillis, null, 2), 3);
        } else {
            PaywallPresentation paywallPresentation = new PaywallPresentation(analyticsEvent);
            mutableStateFlow.getClass();
            mutableStateFlow.i(null, paywallPresentation);
            lastShownTime = currentTimeMillis;
        }
    }

    public static void showLearnPaywall() {
        showPaywall(AnalyticsEvent.learnNewWords, false);
    }

    public static void dismiss() {
        _paywallState.h(null);
    }
}
