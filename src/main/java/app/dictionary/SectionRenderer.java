/*
 * Keeps the arguments of StatusComponents.selectionBar and calls it again with the composer passed
 * as the first invoke argument. The second argument is ignored.
 */
package app.dictionary;

/**
 * Draws a status section from the captured index, flags, times and action.
 */
public final class SectionRenderer implements ub.p_2 {
    public final int sectionIndex;
    public final boolean expanded;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final ub.a_2 onAction;

    public SectionRenderer(int sectionIndex, boolean expanded, boolean enabled, long startTime, long endTime, ub.a_2 onAction, int i) {
        this.sectionIndex = sectionIndex;
        this.expanded = expanded;
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        y0.p_2 composer = (y0.p_2) o;
        // The flags come from y0.q_2.P(1), not from any stored value, so every call passes the
        // same flags.
        int changedFlags = y0.q_2.P(1);
        StatusComponents.selectionBar(this.sectionIndex, this.expanded, this.enabled, this.startTime, this.endTime, this.onAction, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
