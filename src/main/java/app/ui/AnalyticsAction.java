/*
 * Runs as a no-argument callback that logs one analytics event and then navigates, with caseIndex
 * choosing the branch. Index 0 reads subscription status once and reports it as a locked flag
 * along with the size of the snapshot's stats. It then either pushes a PatternLibrary screen or
 * records a locked tap. Any other index reports the integer held in countState and pushes the
 * favorite sentences list. Both branches return Unit.
 */
package app.ui;

import app.nav.FavoriteSentencesList;
import app.nav.NavStack;
import app.nav.PatternLibrary;
import app.service.AnalyticsTracker;
import app.service.PatternLibrarySnapshot;
import app.service.PatternRepository;
import app.service.SessionManager;
import java.util.Collections;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsAction implements Function0 {
    // 0: pattern stats card tap, otherwise: favorites entry tap.
    public final int caseIndex;
    public final NavStack navigator;
    /**
     * Holds a PatternLibrarySnapshot when caseIndex is 0 and a Number otherwise; the casts in
     * invoke throw ClassCastException if the held value does not match.
     */
    public final y0.u0_2 countState;

    public AnalyticsAction(NavStack navigator, y0.u0_2 countState, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        NavStack navigator = this.navigator;
        androidx.compose.runtime.State countState = this.countState;
        switch (this.caseIndex) {
            case 0: {
                PatternRepository patternRepository = PatternRepository.INSTANCE;
                SessionManager sessionManager =
                        SessionManager.INSTANCE;
                boolean hasActiveSubscription = SessionManager.hasActiveSubscription();
                okhttp3.MediaType analyticsTracker = AnalyticsTracker.jsonMediaType;
                Pair[] pairs = new Pair[2];
                // locked is the negation of the same subscription value that picks the branch
                // below, so a tap reported as locked true always takes the locked-tap path and
                // never pushes PatternLibrary.
                pairs[0] = new Pair("locked", Boolean.valueOf(
                        !hasActiveSubscription));
                pairs[1] = new Pair("count", Integer.valueOf(((
                        PatternLibrarySnapshot) countState.getValue())
                        .getStats().size()));
                AnalyticsTracker.track("stats_pattern_card_tapped",
                        gb.v_2.c(pairs));
                if (hasActiveSubscription) {
                    navigator.push(new PatternLibrary("stats_card"));
                } else {
                    PatternRepository.trackPatternLockedTap("stats_card");
                }
                return Unit.INSTANCE;
            }
            default: {
                okhttp3.MediaType analyticsTracker = AnalyticsTracker.jsonMediaType;
                int intValue = ((Number) countState.getValue()).intValue();
                Map mapSingletonMap = Collections.singletonMap("count", intValue);
                mapSingletonMap.getClass();
                AnalyticsTracker.track("favorites_entry_tapped",
                        mapSingletonMap);
                navigator.push(FavoriteSentencesList.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
