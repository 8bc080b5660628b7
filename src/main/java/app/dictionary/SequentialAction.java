package app.dictionary;

/**
 * Mode 0 runs the first action and then the second if present; mode 1 runs both;
 * any other mode runs the first action, or the second when the first is missing.
 */
public final class SequentialAction implements ub.a_2 {
    public final int mode;
    public final ub.a_2 arg0;
    public final ub.a_2 arg1;

    public SequentialAction(ub.a_2 arg0, ub.a_2 arg1, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 need a non-null arg0. Only mode 0 accepts a null arg1.
        if (mode == 0) {
            arg0.invoke();
            ub.a_2 next = arg1;
            if (next != null) {
                next.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }

        if (mode == 1) {
            arg0.invoke();
            arg1.invoke();
            return kotlin.Unit.INSTANCE;
        }

        // Other modes run exactly one action, and throw NullPointerException when both are null.
        ub.a_2 action = arg0;
        if (action == null) {
            action = arg1;
        }
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
