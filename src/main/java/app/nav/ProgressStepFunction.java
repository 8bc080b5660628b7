/*
 * Passes the stored kind to MainTabsKt.MainTabs with change bits 0, unless the composer's W call
 * returns false; in that case it calls Z and returns without drawing.
 */
package app.nav;

// The main tabs route's entry content (RootNavDisplay): shows the main tabs opened on tab kind.
public final class ProgressStepFunction implements ub.q_2 {
    public final int kind;

public ProgressStepFunction(int kind) {
    this.kind = kind;
}

@Override
    public final Object b(Object receiver, Object p1, Object p2) {
        MainTabRoute scope = (MainTabRoute) receiver;
        y0.p_2 $anonymous$parameter$0$PlanProgressScreen = (y0.p_2) p1;
        int $dirty = (Integer) p2;
        // W gets bit 0 of $dirty and whether bits 0x11 differ from 0x10: $dirty 0x10 gives 0 and
        // false, while 0x11 gives 1 and true.
        if (!$anonymous$parameter$0$PlanProgressScreen.W($dirty & 1, ($dirty & 0x11) != 0x10)) {
            $anonymous$parameter$0$PlanProgressScreen.Z();
            return kotlin.Unit.INSTANCE;
        }
        MainTabsKt.MainTabs(kind, $anonymous$parameter$0$PlanProgressScreen, 0x0);
        return kotlin.Unit.INSTANCE;
    }
}
