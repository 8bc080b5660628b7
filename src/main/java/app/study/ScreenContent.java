/*
 * Wraps one call to ChatFlowKt.chatContent. All seventeen captured fields are passed to it
 * unchanged on every invoke, together with the composer that invoke receives.
 */
package app.study;

import java.util.List;
import java.util.Map;

public final class ScreenContent implements ub.p_2 {

    public final StatusItem header;

    public final HexColor tabs;

    public final float weight;

    public final ChatItem style;

    public final List items;

    public final List rows;

    public final long id;

    public final long timeout;

    public final ub.a_2 onLongTap;

    public final int mode;

    public final boolean enabled;

    public final Map colors;

    public final Map labels;

    public final List columns;

    public final String label;

    public final ub.l_2 onTap;

    public final ub.l_2 footer;

    /**
     * changed is accepted but never stored. The parameter order here is the same order in which
     * invoke passes the fields to chatContent, so a new argument must be added at the matching
     * position in both.
     */
    public ScreenContent(int mode, StatusItem header, boolean enabled, HexColor tabs, float weight, ChatItem style, Map colors, List items, Map labels, List rows, List columns, long id, String label, long timeout, ub.l_2 onTap, ub.a_2 onLongTap, ub.l_2 footer, int changed) {
        this.mode = mode;
        this.header = header;
        this.enabled = enabled;
        this.tabs = tabs;
        this.weight = weight;
        this.style = style;
        this.colors = colors;
        this.items = items;
        this.labels = labels;
        this.rows = rows;
        this.columns = columns;
        this.id = id;
        this.label = label;
        this.timeout = timeout;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The changed value from the caller is unboxed but then discarded.
        y0.p_2 composer = (y0.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // A fixed value, 920125441, goes through y0.q_2.P as the changed bits, so the call does
        // not depend on what the caller reported.
        int $dirty = y0.q_2.P(920125441);
        ChatFlowKt.chatContent(this.mode, this.header, this.enabled, this.tabs, this.weight, this.style, this.colors, this.items, this.labels, this.rows, this.columns, this.id, this.label, this.timeout, this.onTap, this.onLongTap, this.footer, composer, $dirty);
        return kotlin.Unit.INSTANCE;
    }
}
