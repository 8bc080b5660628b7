/*
 * Keeps the arguments of one TabRow call and, when invoked with a composer, makes that same call
 * again with them and returns Unit.
 */
package app.views;

import app.nav.MainTabsKt;

/** The tab bar's restart: composes MainTabsKt.TabRow again with its arguments (app.ui3.ContentRenderer mode 2 has the same body). */
public final class ScopeHolder implements ub.p_2 {
    /**
     * Each field holds one TabRow argument, in the order that invoke passes them back.
     */
    public final int selectedIndex;
    public final float bottomInset;
    public final androidx.compose.ui.graphics.layer.GraphicsLayer backdropLayer;
    public final ub.l_2 onSizeChanged;
    public final ub.l_2 onTabClick;
    public final n1.r_2 modifier;
    public final int badgeIndex;
    public final int changed;

    public ScopeHolder(int selectedIndex, float bottomInset, androidx.compose.ui.graphics.layer.GraphicsLayer backdropLayer, ub.l_2 onSizeChanged, ub.l_2 onTabClick, n1.r_2 modifier, int badgeIndex, int changed) {
        this.selectedIndex = selectedIndex;
        this.bottomInset = bottomInset;
        this.backdropLayer = backdropLayer;
        this.onSizeChanged = onSizeChanged;
        this.onTabClick = onTabClick;
        this.modifier = modifier;
        this.badgeIndex = badgeIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer arrives as Object and is cast to y0.p_2. changed gets its lowest bit set
        // before it goes through y0.q_2.P.
        MainTabsKt.TabRow(this.selectedIndex, this.bottomInset, this.backdropLayer, this.onSizeChanged, this.onTabClick, this.modifier, this.badgeIndex, (y0.p_2) composer, y0.q_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
