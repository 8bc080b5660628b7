/*
 * Packs many no-argument callbacks into one Action class: the index fixed at construction picks a
 * branch in invoke, and every branch ends by running the wrapped action and returning
 * Unit.INSTANCE. Indices 2, 25 and 26 first report a named event to AnalyticsTracker with
 * DefaultTag.Default, and index 24 is the only branch that tolerates a null action.
 */
package app.share;

import collections.DefaultTag;

import app.service.AnalyticsTracker;

import analytics.AnalyticsKeys;

import functions.Action;

import kotlin.Unit;

public final class AnalyticsCallbackLambda implements Action {
    /**
     * Selects the branch in invoke; any value without its own case, including negatives and
     * numbers above 28, takes the default branch, which only runs the action.
     */
    public final int index;
    public final Action action;

    public AnalyticsCallbackLambda(Action action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        DefaultTag defaultTagDefault = DefaultTag.Default;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        switch (i) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2: {
                AnalyticsKeys keys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                // Tracking comes before the action, so the event is recorded even if the action
                // then throws.
                AnalyticsTracker.track("completion_share_closed", defaultTagDefault);
                action.invoke();
                return unit;
            }
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                action.invoke();
                return unit;
            case 18:
                action.invoke();
                return unit;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                action.invoke();
                return unit;
            case 22:
                action.invoke();
                return unit;
            case 23:
                action.invoke();
                return unit;
            case 24:
                // Only this branch checks for null; every other branch calls action.invoke()
                // directly and would throw NullPointerException for a null action.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 25: {
                AnalyticsKeys keys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                // Reports the cancelled scenario picker before handing control to the action;
                // index 26 does the same with its own event name.
                AnalyticsTracker.track("scenario_picker_cancelled", defaultTagDefault);
                action.invoke();
                return unit;
            }
            case 26: {
                AnalyticsKeys keys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("custom_scenario_create_cancelled", defaultTagDefault);
                action.invoke();
                return unit;
            }
            case 27:
                action.invoke();
                return unit;
            case 28:
                action.invoke();
                return unit;
            // Reached for every index not listed above, with the same effect as the plain cases.
            default:
                action.invoke();
                return unit;
        }
    }
}
