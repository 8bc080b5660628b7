package app.practice;

import app.functions.Action;
import kotlin.Unit;
import app.practice2.PracticeScreens;
import app.service.PracticeScope;

/**
 * Starts a practice session's next round; kind 1 is the practice session page's finish (OnboardingScreenLambda kind 1:
 * the result state, session id, scope, progress, stats, step index and items). Both kinds make the same call with the
 * same captured values, so kind does not change behaviour.
 */
public final class ForwardingAction implements Action {
    public final int kind;
    public final y0.u0_2 enabled;
    public final String key;
    public final PracticeScope level;
    public final y0.u0_2 countState;
    public final y0.u0_2 pendingState;
    public final y0.b1_2 mode;
    public final y0.u0_2 hintState;

    public ForwardingAction(y0.u0_2 mutableState2, String str, PracticeScope practiceScope, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.b1_2 mutableIntState, y0.u0_2 mutableState24, int i) {
        this.kind = i;
        this.enabled = mutableState2;
        this.key = str;
        this.level = practiceScope;
        this.countState = mutableState22;
        this.pendingState = mutableState23;
        this.mode = mutableIntState;
        this.hintState = mutableState24;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        y0.b1_2 mutableIntState = this.mode;
        y0.u0_2 mutableState2 = this.hintState;
        switch (i) {
            case 0:
                // The holders themselves are passed; no value is read here before the call.
                PracticeScreens.startPracticeSession(this.enabled, this.key, this.level, this.countState, this.pendingState, mutableIntState, mutableState2);
                return Unit.INSTANCE;
            default:
                PracticeScreens.startPracticeSession(this.enabled, this.key, this.level, this.countState, this.pendingState, mutableIntState, mutableState2);
                return Unit.INSTANCE;
        }
    }
}
