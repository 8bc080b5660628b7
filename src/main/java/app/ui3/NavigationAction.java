/*
 * Turns one integer mode, fixed at construction, into a single step on a shared NavStack: either
 * pop back or push one specific screen singleton. The mode alone picks the destination, so callers
 * that build this action must pass the right number. ProfileEdit can be reached through modes 4
 * and 14, and HelpAndFeedback through 7 and 17.
 */
package app.ui3;

import app.nav.Acknowledgements;
import app.nav.About;
import app.nav.DisplayPage;
import app.nav.HelpAndFeedback;
import app.nav.LanguageSettingsSerializer;
import app.nav.ProfileAvatarEdit;
import app.nav.ProfileEdit;
import app.nav.ReminderSettingsSerializer;
import app.nav.NavStack;
import app.service.AnalyticsTracker;

public final class NavigationAction implements ub.a_2 {

    public final NavStack navigator;
    /**
     * Read on every invoke. Any value that is not a push case ends in a pop, including negative
     * numbers and numbers above 26.
     */
    public final int mode;

    public NavigationAction(NavStack navStack, int i) {
        this.mode = i;
        this.navigator = navStack;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NavStack navigator = this.navigator;
        // each mode either goes back or opens one fixed screen
        switch (mode) {
            // Modes 0, 3, 5, 8 to 12, 15 and 19 to 26 all pop. Only the push cases depend on the exact
            // number, so renumbering changes where every caller that passes a fixed mode ends up.
            case 0:
                navigator.pop();
                return unit;
            // Push cases add a screen on top of the stack. Nothing here checks what is already on
            // top, so each call asks the NavStack for another push.
            case 1:
                navigator.push(DisplayPage.INSTANCE);
                return unit;
            case 2:
                navigator.push(LanguageSettingsSerializer.INSTANCE);
                return unit;
            case 3:
                navigator.pop();
                return unit;
            case 4:
                navigator.push(ProfileEdit.INSTANCE);
                return unit;
            case 6:
                navigator.push(ReminderSettingsSerializer.INSTANCE);
                return unit;
            case 7:
                navigator.push(HelpAndFeedback.INSTANCE);
                return unit;
            case 8:
                navigator.pop();
                return unit;
            case 9:
                navigator.pop();
                return unit;
            case 10:
                navigator.pop();
                return unit;
            case 11:
                navigator.pop();
                return unit;
            case 12:
                navigator.pop();
                return unit;
            case 13:
                // Mode 13 is the only case that does more than navigate. The analytics event is
                // sent before the push, so it is already recorded if the push throws.
                AnalyticsTracker.track("avatar_edit_opened", gb.r_2.g);
                navigator.push(ProfileAvatarEdit.INSTANCE);
                return unit;
            case 14:
                navigator.push(ProfileEdit.INSTANCE);
                return unit;
            case 16:
                navigator.push(About.INSTANCE);
                return unit;
            case 17:
                navigator.push(HelpAndFeedback.INSTANCE);
                return unit;
            case 18:
                navigator.push(Acknowledgements.INSTANCE);
                return unit;
            case 20:
                navigator.pop();
                return unit;
            case 21:
                navigator.pop();
                return unit;
            case 22:
                navigator.pop();
                return unit;
            case 23:
                navigator.pop();
                return unit;
            case 24:
                navigator.pop();
                return unit;
            case 25:
                navigator.pop();
                return unit;
            case 26:
                navigator.pop();
                return unit;
            // Handles modes 5, 15 and 19 and every unlisted number. The explicit pop cases above
            // behave exactly like this branch.
            default:
                navigator.pop();
                return unit;
        }
    }
}
