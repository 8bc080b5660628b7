package a0;

/**
 * R8's merged no-argument lambdas over one state, built from (state, kind). Kind written: 8, the dismissal of
 * ScreenLambda's practice result sheet (its visible state set false); the other callers' kinds are added by their
 * owners.
 */
public final class DismissSheetLambda implements ub.a_2 {
    public final y0.u0_2 state;
    public final int kind;

    public DismissSheetLambda(y0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
