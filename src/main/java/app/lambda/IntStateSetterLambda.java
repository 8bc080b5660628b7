package app.lambda;

/** Sets an int state to the number it is handed; kind 3: ContentComposables.ShareContent's user limit. */
public final class IntStateSetterLambda implements ub.l_2 {
    public final int kind;
    public final y0.b1_2 state;

    public IntStateSetterLambda(int kind, y0.b1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.h(((Number) value).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
