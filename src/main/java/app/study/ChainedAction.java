/*
 * Runs one of two navigation outcomes as a no-argument callback: the supplied onSuccess action
 * when there is one, otherwise a change to the given NavStack. Modes 0 to 8 all fall back to
 * popping the stack. Any other mode first records a battle_history_opened event with
 * AnalyticsTracker and then falls back to pushing BattleHistory.INSTANCE instead.
 */
package app.study;

import kotlin.Unit;
import app.nav.BattleHistory;
import app.nav.NavStack;
import app.service.AnalyticsTracker;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final int mode;
    public final Function0 onSuccess;
    /**
     * Used only when onSuccess is null, so it must be non-null in that case or the pop or push
     * throws a NullPointerException.
     */
    public final NavStack fallback;

    public ChainedAction(Function0 onSuccess, NavStack fallback, int mode) {
        this.mode = mode;
        this.onSuccess = onSuccess;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        NavStack stack = fallback;
        Function0 action = onSuccess;
        // The caller supplies mode, and cases 0 to 8 have identical bodies, so only whether mode
        // lies in that range changes the behaviour.
        switch (mode) {
            case 2:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 1:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 0:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 4:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 5:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 6:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 7:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 8:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            case 3:
                if (action != null) {
                    action.invoke();
                } else {
                    stack.pop();
                }
                return u;
            default:
                // The event is tracked before either branch runs, so it is recorded whether
                // onSuccess runs or the stack is pushed.
                AnalyticsTracker.track("battle_history_opened", gb.r_2.g);
                if (action != null) {
                    action.invoke();
                } else {
                    // For example, mode 9 with a null onSuccess tracks the event and then pushes
                    // BattleHistory.INSTANCE onto fallback.
                    stack.push(BattleHistory.INSTANCE);
                }
                return u;
        }
    }
}
