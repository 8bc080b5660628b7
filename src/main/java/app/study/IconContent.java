/*
 * Captures four floats, composable content and flag bits, and on invoke passes them unchanged to
 * StudyScreens.offsetCard with the current composer.
 */
package app.study;

public final class IconContent implements ub.p_2 {

    public final float x;

    public final float y;

    public final float width;

    public final float height;

    public final g1.e_2 icon;

    public IconContent(float x, float y, float width, float height, g1.e_2 icon, int flags) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.flags = flags;
    }

    public final int flags;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        y0.p_2 composer = (y0.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // The caller's changed value is ignored. flags with bit 1 forced on goes through y0.q_2.P
        // to form the value passed on.
        int $dirty = y0.q_2.P(this.flags | 1);
        StudyScreens.offsetCard(this.x, this.y, this.width, this.height, this.icon, composer, $dirty);
        return kotlin.Unit.INSTANCE;
    }
}
