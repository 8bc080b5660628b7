package app.actions;

import app.study.NoUiState;
import app.study.StudySession2;

/** R8's merged callbacks over a state and an owner; kind 14 closes the study screen's sheet (its content stays for the fade). */
public final class StateCallback implements ub.a_2 {
    public final int kind;
    public final y0.u0_2 state;
    public final Object owner;

    public StateCallback(int kind, y0.u0_2 state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 14) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        ((StudySession2) this.owner).dialogState.setValue(NoUiState.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
