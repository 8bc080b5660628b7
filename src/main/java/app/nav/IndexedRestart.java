/*
 * Stores changed flags, a kind and one value, and invoke re-runs the composable the kind selects
 * with the passed composer.
 */
package app.nav;

import app.ui3.ScenarioSettingsKt;

/** R8's restart lambdas of one-value composables; kind 4 restarts ScenarioSettingsKt.SectionHeader(text). */
public final class IndexedRestart implements ub.p_2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public IndexedRestart(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Any other kind throws IllegalStateException with its number; each new kind needs a
        // branch here.
        if (this.kind != 4) {
            throw new IllegalStateException("IndexedRestart kind " + this.kind);
        }
        ScenarioSettingsKt.SectionHeader((String) this.value, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
