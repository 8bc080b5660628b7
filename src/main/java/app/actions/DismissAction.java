package app.actions;

/** Closes MilestoneScreenKt's share sheet (kind 26 of an R8 lambda): its open flag turns false. */
public final class DismissAction implements ub.a_2 {
    public final y0.u0_2 openState;

    public DismissAction(y0.u0_2 openState, int kind) {
        this.openState = openState;
    }

    @Override
    public final Object invoke() {
        this.openState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
