package app.study;

import app.auth.ToggleAction;
import app.battle.BattleCards;
import app.service.BattleFreeQuotaDto;

/**
 * Modes 0 and 1 store both arguments into the two states. Any other mode emits the free-practice
 * panel.
 */
public final class StateSetter implements ub.p_2 {
    public final int mode;
    public final y0.u0_2 firstState;
    public final y0.u0_2 secondState;

    @Override
    public final Object invoke(Object o1, Object o2) {
        fb.z_2 unit = fb.z_2.a;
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
                y0.p_2 composerImpl = (y0.p_2) o1;
                int intValue = ((Integer) o2).intValue();
                // When W returns false, the panel is skipped and only Z() runs.
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    BattleFreeQuotaDto freeQuota = (BattleFreeQuotaDto) firstState.getValue();
                    Object functionReference =
                            composerImpl
                                    .R();
                    // The ToggleAction is built once and handed to o0. Later calls get it back
                    // from R() unless R() returns y0.l_2.a.
                    if (functionReference == y0.l_2.a) {
                        functionReference = new ToggleAction(secondState, 12);
                        composerImpl.o0(functionReference);
                    }
                    BattleCards.freePracticePanel(
                            null,
                            freeQuota,
                            (ub.a_2) functionReference,
                            composerImpl,
                            384
                    );
                } else {
                    composerImpl.Z();
                }
                return unit;
        }
    }

    public StateSetter(y0.u0_2 firstState, y0.u0_2 secondState, int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
