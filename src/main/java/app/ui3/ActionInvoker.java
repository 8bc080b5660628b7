/*
 * Wraps a one-argument callback as a no-argument action that returns kotlin.Unit.INSTANCE; kind,
 * set once in the constructor, decides what the callback receives.
 */
package app.ui3;

import app.service.ReasonOption;

/** Invokes a callback with the captured option, or with the option's value. */
public final class ActionInvoker implements ub.a_2 {
    public final int kind;
    public final ub.l_2 callback;
    public final ReasonOption value;

    public ActionInvoker(ub.l_2 callback, ReasonOption value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                this.callback.invoke(this.value);
            }
            default -> {
                // Every kind other than 0, such as 1 or -1, reaches this branch and passes the
                // option's value string. If value itself is null, reading its field throws
                // NullPointerException before the callback runs.
                String key = this.value.value;
                this.callback.invoke(key);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
