/*
 * Handles a tap on a battle entry. It records a "battle_entry_tapped" analytics event tagged with
 * the entry type, then pushes the matching screen for the tapped battle id onto the navigation
 * stack. The kind value chooses between the prep screen and the challenge review screen.
 */
package app.plan;

import java.util.Collections;
import java.util.Map;

import app.nav.NavStack;
import app.nav.BattlePrep;
import app.nav.BattleChallengeReview;
import app.service.AnalyticsTracker;

import functions.Function2;

import kotlin.Unit;

// classes: BattleEntryLambda
public final class BattleEntryLambda implements Function2 {
    public final int kind;
    public final NavStack router;

    public BattleEntryLambda(NavStack navStack, int kind) {
        this.kind = kind;
        this.router = navStack;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NavStack router = this.router;
        String battleId = (String) first;
        // Only kind 0 opens prep; every other kind value, not just 1, falls to the review branch.
        // The second argument is never read, and tracking always happens before the push.
        switch (this.kind) {
            case 0: {
                Map map = Collections.singletonMap("type", "prep");
                AnalyticsTracker.track("battle_entry_tapped", map);
                router.push(new BattlePrep(battleId));
                return Unit.INSTANCE;
            }
            default: {
                Map map = Collections.singletonMap("type", "review");
                AnalyticsTracker.track("battle_entry_tapped", map);
                router.push(new BattleChallengeReview(battleId));
                return Unit.INSTANCE;
            }
        }
    }
}
