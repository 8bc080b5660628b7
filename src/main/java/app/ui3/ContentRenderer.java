/*
 * Packs the arguments of one of two composable calls into a two-argument callback. Modes 0 and 1
 * forward a label, alpha, modifier, detail string and tint to AccountDeletionKt.avatar. Mode 2
 * forwards a number, alpha, graphics layer, two callbacks and a modifier to MainTabsKt.TabRow. The
 * fields are typed Object so both modes can share them, and invoke casts them back according to
 * mode.
 */
package app.ui3;

import app.nav.MainTabsKt;

public final class ContentRenderer implements ub.p_2 {
    public final int mode;
    public final Object primary;
    public final float alpha;
    public final n1.r_2 modifier;
    public final Object secondary;
    public final Object tertiary;
    public final int padding;
    public final int index;

    /**
     * Mode comes from the last argument. Only 0 or 1 reach the avatar branch; any other value
     * takes the TabRow branch.
     */
    public ContentRenderer(String str, float f, n1.r_2 modifier, String str2, u1.u_2 color, int i, int i2, int i3) {
        this.mode = i3;
        this.primary = str;
        this.alpha = f;
        this.modifier = modifier;
        this.secondary = str2;
        this.tertiary = color;
        this.padding = i;
        this.index = i2;
    }

    /**
     * Always sets mode 2, so invoke takes the TabRow branch.
     */
    public ContentRenderer(int i, float f, androidx.compose.ui.graphics.layer.GraphicsLayer icon, ub.l_2 function1, ub.l_2 function12, n1.r_2 modifier, int i2, int i3) {
        this.mode = 2;
        this.padding = i;
        this.alpha = f;
        this.primary = icon;
        this.secondary = function1;
        this.tertiary = function12;
        this.modifier = modifier;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
            case 1: {
                String label = (String) this.primary;
                String detail = (String) this.secondary;
                u1.u_2 tint = (u1.u_2) this.tertiary;
                y0.p_2 composer = (y0.p_2) obj;
                // The stored padding value, with bit 1 set, goes through y0.q_2.P to form the
                // flags argument. For example, padding 4 gives 5.
                int changed = y0.q_2.P(this.padding | 1);
                AccountDeletionKt.avatar(label, this.alpha, this.modifier, detail, tint, composer, changed, this.index);
                break;
            }
            default: {
                androidx.compose.ui.graphics.layer.GraphicsLayer icon = (androidx.compose.ui.graphics.layer.GraphicsLayer) this.primary;
                ub.l_2 first = (ub.l_2) this.secondary;
                ub.l_2 second = (ub.l_2) this.tertiary;
                y0.p_2 composer = (y0.p_2) obj;
                // This branch uses a fixed 3585 instead of a stored value, and passes padding as
                // TabRow's first argument.
                int changed = y0.q_2.P(3585);
                MainTabsKt.TabRow(this.padding, this.alpha, icon, first, second, this.modifier, this.index, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
