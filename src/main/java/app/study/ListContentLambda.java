/*
 * Wraps one call to StudyScreens.wordList. The captured list, theme, columns, keys, enabled flag,
 * duration, content and header are passed unchanged to it with whatever composer invoke receives.
 */
package app.study;

import java.util.List;
import java.util.Set;

public final class ListContentLambda implements ub.p_2 {

    public final List items;

    public final DisplayMode theme;

    public final int columns;

    public final Set keys;

    public final ub.p_2 content;

    public final ub.l_2 header;

    public final boolean enabled;

    public final long duration;

    /**
     * changed is accepted but never stored; mode is kept only to pick the switch case.
     */
    public ListContentLambda(List items, DisplayMode theme, int columns, Set keys, boolean enabled, long duration, ub.p_2 content, ub.l_2 header, int changed, int mode) {
        this.mode = mode;
        this.items = items;
        this.theme = theme;
        this.columns = columns;
        this.keys = keys;
        this.enabled = enabled;
        this.duration = duration;
        this.content = content;
        this.header = header;
    }

    public final int mode;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both cases make the same call with the same fixed value 12582913 through y0.q_2.P. So
        // the value of mode does not change what is drawn.
        switch (mode) {
            case 0: {
                y0.p_2 composer = (y0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is read but discarded, so the constant alone decides
                // the bits passed on.
                int $dirty = y0.q_2.P(12582913);
                StudyScreens.wordList(this.items, this.theme, this.columns, this.keys, this.enabled, this.duration, this.content, this.header, composer, $dirty);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                y0.p_2 composer = (y0.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int $dirty = y0.q_2.P(12582913);
                StudyScreens.wordList(this.items, this.theme, this.columns, this.keys, this.enabled, this.duration, this.content, this.header, composer, $dirty);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
