/*
 * Flow collector that, for each emitted value, calls MainTabsKt.toggleTab with a tab index chosen
 * by classId and the two stored states. It returns Unit without suspending.
 */
package app.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TabToggleCollector implements FlowCollector {
    // Selects which tab index is handed on to MainTabsKt.toggleTab.
    public final int classId;
    public final y0.u0_2 primaryState;
    public final y0.b1_2 secondaryState;

    public TabToggleCollector(int classId, y0.u0_2 primaryState, y0.b1_2 secondaryState) {
        this.classId = classId;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // classId 0 and 1 both pass index 0, 2 passes 1, and any other value passes 2.
        switch (this.classId) {
            case 0: {
                // Cases 0 to 2 cast the emitted value to Unit, so a value of any other type throws
                // ClassCastException.
                Unit it = (Unit) obj;
                y0.b1_2 secondaryState = this.secondaryState;
                MainTabsKt.toggleTab(0, this.primaryState, secondaryState);
                return Unit.INSTANCE;
            }
            case 1: {
                Unit it = (Unit) obj;
                y0.b1_2 secondaryState = this.secondaryState;
                MainTabsKt.toggleTab(0, this.primaryState, secondaryState);
                return Unit.INSTANCE;
            }
            case 2: {
                Unit it = (Unit) obj;
                y0.b1_2 secondaryState = this.secondaryState;
                MainTabsKt.toggleTab(1, this.primaryState, secondaryState);
                return Unit.INSTANCE;
            }
            // The default case expects a Number; its int value is read and then discarded.
            default: {
                ((Number) obj).intValue();
                y0.b1_2 secondaryState = this.secondaryState;
                MainTabsKt.toggleTab(2, this.primaryState, secondaryState);
                return Unit.INSTANCE;
            }
        }
    }
}
