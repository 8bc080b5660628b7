/*
 * Zero-argument action that passes count and a derived Boolean to handler, then returns Unit.
 */
package app.plan;

public final class CompletionAction implements ub.a_2 {
    public final ub.p_2 handler;
    public final int count;
    public final boolean enabled;
    public final boolean dismissed;

    public CompletionAction(ub.p_2 function2, int i, boolean z, boolean z2) {
        this.handler = function2;
        this.count = i;
        this.enabled = z;
        this.dismissed = z2;
    }

    @Override
    public final Object invoke() {
        // The Boolean is true only when enabled is set, count is above zero and dismissed is
        // clear, so a count of 0 gives false even while enabled.
        this.handler.invoke(Integer.valueOf(this.count), Boolean.valueOf(this.enabled && this.count > 0 && !this.dismissed));
        return kotlin.Unit.INSTANCE;
    }
}
