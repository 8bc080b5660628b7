package app.practice;

import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.functions.Action;
import app.lang.Unit;
import app.practice2.PracticeScreens;
import app.service.PracticeScope;

/**
 * Click handler that starts a practice session. Both kinds make the same call with the same
 * captured values, so kind does not change behaviour.
 */
public final class ForwardingAction implements Action {
    public final int kind;
    public final MutableState2 enabled;
    public final String key;
    public final PracticeScope level;
    public final MutableState2 countState;
    public final MutableState2 pendingState;
    public final MutableIntState mode;
    public final MutableState2 hintState;

    public ForwardingAction(MutableState2 mutableState2, String str, PracticeScope practiceScope, MutableState2 mutableState22, MutableState2 mutableState23, MutableIntState mutableIntState, MutableState2 mutableState24, int i) {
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
        MutableIntState mutableIntState = this.mode;
        MutableState2 mutableState2 = this.hintState;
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
