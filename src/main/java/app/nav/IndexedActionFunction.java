package app.nav;

// Recomposition callback that redraws the screen selected by kind for the stored index.
public final class IndexedActionFunction implements ub.p_2 {
    public final int kind;
    public final int index$1;

/**
 * The middle parameter is dropped; only index$1 and kind are kept.
 */
public IndexedActionFunction(int index$1, int $anonymous$parameter$2$parent, int kind) {
    this.kind = kind;
    this.index$1 = index$1;
}

@Override
    public final Object invoke(Object p1, Object p2) {
        int $ = this.index$1;
        y0.p_2 composer = (y0.p_2) p1;
        // Kinds 0 and 1 pick their own screens; each branch passes the stored index and P(1). The
        // other kind, the restart of PlanScreensKt.showMoreWords (a composable that exists
        // nowhere, and no caller builds it), had its lines dropped.
        switch (kind) {
            case 0: {
                int $dirty = y0.q_2.P(1);
                RootScreens.showRootContent($, composer, $dirty);
                break;
            }
            default: {
                int $dirty = y0.q_2.P(1);
                MainTabsKt.MainTabs($, composer, $dirty);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
