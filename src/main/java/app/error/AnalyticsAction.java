/*
 * Wraps a stored callback so that, depending on an integer kind fixed at construction, invoking it
 * may first record an analytics event; every path then runs the callback and returns kotlin.Unit.
 */
package app.error;

import app.service.AnalyticsTracker;

/** Runs a callback; some variants log an analytics event first. */
public final class AnalyticsAction implements ub.a_2 {
    /**
     * Selects the branch in invoke: 26 and any value outside 0 to 28 add an event before the
     * callback, the rest only forward to it.
     */
    public final int kind;
    public final ub.a_2 $onSwitch;

    public AnalyticsAction(ub.a_2 action, int kind) {
        this.kind = kind;
        this.$onSwitch = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        gb.r_2 noParams = gb.r_2.g;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ub.a_2 callback = this.$onSwitch;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 27:
            case 28:
                {
                    callback.invoke();
                    return unit;
                }
            case 26:
                {
                    // The event is recorded before the callback runs, so it is logged even if the
                    // callback throws.
                    AnalyticsTracker.track("wordbook_create_cancelled", noParams);
                    callback.invoke();
                    return unit;
                }
            default:
                {
                    // Reached for negative kinds and kinds above 28, for example 29.
                    AnalyticsTracker.track("challenge_declined", noParams);
                    callback.invoke();
                    return unit;
                }
        }
    }
}
