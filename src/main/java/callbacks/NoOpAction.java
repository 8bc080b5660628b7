package callbacks;

/** R8's merged empty click action; kind 27 swallows the taps on the edit sheet's saving overlay. */
public final class NoOpAction implements ub.a_2 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
