/*
 * Keeps the create form's two callbacks and the caller's changed bits, so that invoke can call
 * ScenarioSettingsKt.ScenarioCreateForm again with them and the given composer.
 */
package app.form;

import app.ui3.ScenarioSettingsKt;

/** The restart lambda of ScenarioSettingsKt.ScenarioCreateForm: repeats the call with the caller's changed bits. */
public final class FormRestart implements ub.p_2 {
    public final ub.a_2 onDismiss;
    public final ub.l_2 onCreated;
    public final int changed;

    public FormRestart(ub.a_2 onDismiss, ub.l_2 onCreated, int changed) {
        this.onDismiss = onDismiss;
        this.onCreated = onCreated;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second argument is not read; changed goes to y0.q_2.P with its lowest bit set.
        ScenarioSettingsKt.ScenarioCreateForm(this.onDismiss, this.onCreated, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
