package app.study;

/**
 * Modes 0 and 1 store both arguments into the two states.
 */
public final class StateSetter implements ub.p_2 {
    public final int mode;
    public final y0.u0_2 firstState;
    public final y0.u0_2 secondState;

    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                k2.w_2 selection = (k2.w_2) o1;
                ((Float) o2).floatValue();
                // A null selection, or an o2 that is not a non-null Float, fails before either
                // state is written. So both states change together or not at all.
                selection.getClass();
                firstState.setValue(selection);
                secondState.setValue(o2);
                return unit;
            case 1:
                firstState.setValue((String) o1);
                secondState.setValue((String) o2);
                return unit;
            default:
                // No caller builds this mode; the free-practice panel it drew (BattleCards.freePracticePanel
                // over the quota in firstState, its ToggleAction 12 over secondState) left no other trace.
                return unit;
        }
    }

    public StateSetter(y0.u0_2 firstState, y0.u0_2 secondState, int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
