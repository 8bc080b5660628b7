package app.actions;

/** R8's two-state dismissals; kinds 16 and 17 close ScenarioSettingsKt's delete dialog (flag false) and drop its target. */
public final class StatePairAction implements ub.a_2 {
    public final y0.u0_2 flag;
    public final y0.u0_2 target;
    public final int kind;

    public StatePairAction(y0.u0_2 flag, y0.u0_2 target, int kind) {
        this.flag = flag;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        this.target.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
