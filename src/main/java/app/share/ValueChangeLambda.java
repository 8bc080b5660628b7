package app.share;

/** A text field's onValueChange: kinds 15 (scenario name) and 16 (description) store the new text. */
public final class ValueChangeLambda implements ub.l_2 {
    public final y0.u0_2 state;
    public final int kind;

    public ValueChangeLambda(y0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
