/*
 * Runs one navigation step on a NavStack, picked by the index fixed at construction. Most indexes,
 * and every index outside 0 to 28, just pop the stack. Indexes 11, 12 and 19 through 24 push a
 * fixed screen object. Indexes 7 and 10 first record an event and then push AllWordBooks or
 * BattleHistory. Whichever step runs, the result is Unit.
 */
package app.battle;

import app.nav.Acknowledgements;
import app.nav.AllWordBooks;
import app.nav.BattleHistory;
import app.nav.ConversationStyleSettings;
import app.nav.FontSizeSetting;
import app.nav.HelpAndFeedback;
import app.nav.LanguageSettingsSerializer;
import app.nav.NavStack;
import app.nav.SwipePreferenceSetting;
import app.nav.TargetWordStyleSetting;
import app.nav.ThemeSetting;
import app.service.AnalyticsTracker;

public final class NavigationAction implements ub.a_2 {
    public final int index;
    public final NavStack navigator;

    /**
     * Takes the stack first and the index second, the reverse of the field order.
     */
    public NavigationAction(NavStack navStack, int i) {
        this.index = i;
        this.navigator = navStack;
    }

    /**
     * Always returns kotlin.Unit.INSTANCE, whichever step ran.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NavStack navigator = this.navigator;
        switch (index) {
            // Indexes 0 through 6 all share the same single pop.
            case 0:
                navigator.pop();
                return unit;
            case 1:
                navigator.pop();
                return unit;
            case 2:
                navigator.pop();
                return unit;
            case 3:
                navigator.pop();
                return unit;
            case 4:
                navigator.pop();
                return unit;
            case 5:
                navigator.pop();
                return unit;
            case 6:
                navigator.pop();
                return unit;
            case 7:
                {
                    okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                    // track gets the event name and gb.r_2.g before the push, so if track throws,
                    // the push does not happen.
                    AnalyticsTracker.track("all_wordbooks_opened", gb.r_2.g);
                    navigator.push(AllWordBooks.INSTANCE);
                    return unit;
                }
            case 8:
                navigator.pop();
                return unit;
            case 9:
                navigator.pop();
                return unit;
            case 10:
                {
                    okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                    // Unlike index 7, this path calls m.f0_2.x with three strings instead of
                    // AnalyticsTracker.track, and then pushes BattleHistory.
                    m.f0_2.x("type", "history", "battle_entry_tapped");
                    navigator.push(BattleHistory.INSTANCE);
                    return unit;
                }
            // Indexes 11 and 12 push without recording anything.
            case 11:
                navigator.push(HelpAndFeedback.INSTANCE);
                return unit;
            case 12:
                navigator.push(Acknowledgements.INSTANCE);
                return unit;
            case 13:
                navigator.pop();
                return unit;
            case 14:
                navigator.pop();
                return unit;
            case 15:
                navigator.pop();
                return unit;
            case 16:
                navigator.pop();
                return unit;
            case 17:
                navigator.pop();
                return unit;
            case 18:
                navigator.pop();
                return unit;
            case 19:
                // Indexes 19 through 24 each push one fixed object and record nothing.
                navigator.push(LanguageSettingsSerializer.INSTANCE);
                return unit;
            case 20:
                navigator.push(ThemeSetting.INSTANCE);
                return unit;
            case 21:
                navigator.push(ConversationStyleSettings.INSTANCE);
                return unit;
            case 22:
                navigator.push(TargetWordStyleSetting.INSTANCE);
                return unit;
            case 23:
                navigator.push(FontSizeSetting.INSTANCE);
                return unit;
            case 24:
                navigator.push(SwipePreferenceSetting.INSTANCE);
                return unit;
            case 25:
                navigator.pop();
                return unit;
            case 26:
                navigator.pop();
                return unit;
            case 27:
                navigator.pop();
                return unit;
            case 28:
                navigator.pop();
                return unit;
            // Any index outside 0 to 28, including a negative one, pops like most cases instead of
            // throwing.
            default:
                navigator.pop();
                return unit;
        }
    }
}
