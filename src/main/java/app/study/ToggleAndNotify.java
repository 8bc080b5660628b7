/*
 * No-argument callback with two variants set by the constructor used. Variant 0 speaks the status
 * item at index if the list lookup gives one, then toggles that index's entry in the cache whether
 * or not anything was spoken. Variant 1 sets a boolean state to false and tracks a
 * paywall_discount_redeemed event for the given entry and index.
 */
package app.study;

import java.util.Iterator;

import app.service.AnalyticsEvent;

public final class ToggleAndNotify implements ub.Function0 {
    public final int variant;
    public final int index;
    /**
     * first, second and third hold the list, cache and string in variant 0, and the state, event
     * and entry in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ToggleAndNotify(int i, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, l1.v_2 bitmapCache, String str) {
        this.variant = 0;
        this.index = i;
        this.first = snapshotList;
        this.second = bitmapCache;
        this.third = str;
    }

    @Override // ub.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.snapshots.SnapshotStateList snapshotList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                l1.v_2 bitmapCache = (l1.v_2) this.second;
                String str = (String) this.third;
                int i = this.index;
                // A null from gb.l_2.C skips speech only; the cache toggle below still runs.
                StatusItem statusItem = (StatusItem) gb.l_2.C(i, snapshotList);
                if (statusItem != null) {
                    app.service.TextToSpeechManager textToSpeechManager = app.service.TextToSpeechManager.INSTANCE;
                    String str2 = statusItem.subtitle;
                    // The subtitle wins when non-null; only without one is the text built from
                    // items.
                    if (str2 == null) {
                        // Join the tokens with single spaces.
                        StringBuilder sb = new StringBuilder();
                        Iterator it = statusItem.items.iterator();
                        int i2 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i3 = i2 + 1;
                            // The counter turns negative only after int overflow; then gb.m_2.n()
                            // is called and the loop ends by throwing.
                            if (i2 < 0) {
                                gb.m_2.n();
                                throw null;
                            }
                            ChatToken wordToken = (ChatToken) next;
                            if (i2 > 0) {
                                sb.append(" ");
                            }
                            // Each token contributes its text then its suffix, with spaces only
                            // between tokens: tokens ("Hi", ",") and ("there", "!") give "Hi,
                            // there!".
                            sb.append(wordToken.getText());
                            sb.append(wordToken.suffix);
                            i2 = i3;
                        }
                        str2 = sb.toString();
                    }
                    // The stored string goes in as the third argument.
                    app.service.TextToSpeechManager.speakWithDefaults(str2, null, str, null, 10);
                }
                // This works as a toggle: a present entry is removed, and an absent one gets the
                // whole-line mark (EmptyMarker: the line's translation shows).
                if (bitmapCache.get(i) != null) {
                    bitmapCache.remove(Integer.valueOf(i));
                } else {
                    bitmapCache.put(i, EmptyMarker.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                y0.u0_2 mutableState = (y0.u0_2) this.first;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.second;
                app.paywall.PaywallEntry paywallEntry = (app.paywall.PaywallEntry) this.third;
                int i4 = this.index;
                // The state is cleared before the event is tracked.
                mutableState.setValue(Boolean.FALSE);
                app.compat.PaywallUiKt.trackPaywallEvent(analyticsEvent, paywallEntry, i4, "paywall_discount_redeemed");
                return kotlin.Unit.INSTANCE;
        }
    }

    public ToggleAndNotify(y0.u0_2 mutableState, AnalyticsEvent analyticsEvent, app.paywall.PaywallEntry paywallEntry, int i) {
        this.variant = 1;
        this.first = mutableState;
        this.second = analyticsEvent;
        this.third = paywallEntry;
        this.index = i;
    }
}
