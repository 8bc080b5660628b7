/*
 * Wraps one call to StudyScreens.toolbar. The captured flags, times, count and callbacks are
 * passed unchanged to it, in constructor order, whenever invoke runs.
 */
package app.study;

public final class ToolbarContent implements ub.p_2 {

    public final long startTime;

    public final long endTime;

    public final boolean enabled;

    public final long duration;

    public final boolean visible;

    public final int count;

    public final boolean flagA;

    public final ub.l_2 onClick;

    public final ub.a_2 leadingIcon;

    public final boolean flagB;

    public final boolean flagC;

    public final ub.a_2 trailingIcon;

    /**
     * changed is accepted but not stored. The other twelve arguments are kept in fields and passed
     * to toolbar in the same order.
     */
    public ToolbarContent(boolean enabled, long startTime, long endTime, long duration, boolean visible, int count, boolean flagA, boolean flagB, boolean flagC, ub.l_2 onClick, ub.a_2 leadingIcon, ub.a_2 trailingIcon, int changed) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.visible = visible;
        this.count = count;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        y0.p_2 composer = (y0.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // The changed bits for toolbar always come from the fixed value 805306369 through
        // y0.q_2.P.
        int $dirty = y0.q_2.P(805306369);
        StudyScreens.toolbar(this.enabled, this.startTime, this.endTime, this.duration, this.visible, this.count, this.flagA, this.flagB, this.flagC, this.onClick, this.leadingIcon, this.trailingIcon, composer, $dirty);
        return kotlin.Unit.INSTANCE;
    }
}
