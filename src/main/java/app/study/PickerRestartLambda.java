/*
 * Keeps the picker's selection, its two callbacks and its modifier from one call; invoking it
 * passes them, with the given composer, back to scenarioPickerScreen.
 */
package app.study;

/** Restarts ScenarioScreensKt.scenarioPickerScreen with the arguments it was called with. */
public final class PickerRestartLambda implements ub.p_2 {
    public final String selectedId;
    public final String selectedTitle;
    public final ub.p_2 onSelect;
    public final ub.a_2 onDismiss;
    public final n1.r_2 modifier;
    public final int changed;

    public PickerRestartLambda(String selectedId, String selectedTitle, ub.p_2 onSelect, ub.a_2 onDismiss,
            n1.r_2 modifier, int changed) {
        this.selectedId = selectedId;
        this.selectedTitle = selectedTitle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ScenarioScreensKt.scenarioPickerScreen(this.selectedId, this.selectedTitle, this.onSelect, this.onDismiss,
                this.modifier, (y0.p_2) obj, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
