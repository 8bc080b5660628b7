package app.input;

/** R8's text-field change lambdas; kinds 17 and 18 write ScenarioCreateForm's name and description. */
public final class TextValueSetter implements ub.l_2 {
    public final y0.u0_2 state;
    public final int kind;

    public TextValueSetter(y0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        ((String) text).getClass();
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
