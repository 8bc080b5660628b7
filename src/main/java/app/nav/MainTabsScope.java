package app.nav;

/** MainTabs' restart: composes MainTabs again with the tab it was given (IndexedActionFunction kind 1 has the same body). */
public final class MainTabsScope implements ub.p_2 {
    public final int initialTab;
    public final int changed;

    public MainTabsScope(int initialTab, int changed, int kind) {
        this.initialTab = initialTab;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        MainTabsKt.MainTabs(this.initialTab, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return fb.z_2.a;
    }
}
