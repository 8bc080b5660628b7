package app.actions;

/**
 * R8's click wrappers of the favourite sentence card (app.practice.WordCard): kinds 18, 19 and 20
 * (the heart, the sense panel and the close) each run the action they wrap.
 */
public final class ActionInvoker implements ub.a_2 {
    public final ub.a_2 action;
    public final int kind;

    public ActionInvoker(ub.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
