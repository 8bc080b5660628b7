package app.ui3;

/**
 * R8's sheet dismissals of the scenario settings (state, kind): kind 26 closes the create sheet
 * (its flag false), kind 27 the detail sheet (its key null).
 */
public final class StateResetAction implements ub.a_2 {
    public final y0.u0_2 state;
    public final int kind;

    public StateResetAction(y0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(null);
                break;
            default:
                throw new IllegalStateException("StateResetAction kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
