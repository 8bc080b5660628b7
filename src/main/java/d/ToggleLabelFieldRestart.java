package d;

import app.nav.AnonymousKeyProvider;

/**
 * R8-merged restart lambdas (a composable's updateScope block), picked by kind, with the kind the
 * project builds: 1 composes AnonymousKeyProvider.ToggleLabelField again with the caller's flags.
 */
public final class ToggleLabelFieldRestart implements ub.p_2 {
    public final boolean value;
    public final String label;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ToggleLabelFieldRestart(boolean value, String label, int changed, int defaults, int kind) {
        this.value = value;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        AnonymousKeyProvider.ToggleLabelField(this.value, this.label, (y0.p_2) composer, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
