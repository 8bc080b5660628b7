/*
 * Keeps one AnimatedLabel call's label, visibility and changed flags and replays the call with
 * invoke's composer.
 */
package app.share;

/** Restart of ContentComposables.AnimatedLabel. */
public final class StepController implements ub.p_2 {
    public final int changed;
    public final String label;
    public final boolean visible;

    public StepController(int changed, String label, boolean visible) {
        this.changed = changed;
        this.label = label;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // AnimatedLabel takes changed first and visible last; changed goes in with bit 0 set.
        ContentComposables.AnimatedLabel(y0.q_2.P(this.changed | 1), this.label, (y0.p_2) composer, this.visible);
        return kotlin.Unit.INSTANCE;
    }
}
