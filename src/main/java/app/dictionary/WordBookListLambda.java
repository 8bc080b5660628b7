/*
 * Re-invokes DictionaryScreens.renderLevelFilters with the items, selection, label, callback and
 * modifier captured at construction, plus the composer it receives. The stored changed value has
 * bit 1 set and goes through y0.q_2.P. Both values of mode lead to the same call, so the output
 * does not depend on mode.
 */
package app.dictionary;

import java.util.ArrayList;

public final class WordBookListLambda
        implements ub.p_2 {
    public final int mode;
    public final ArrayList items;
    public final String label;
    public final int selectedIndex;
    public final int changed;
    public final ub.l_2 onSelect;
    public final n1.r_2 modifier;

    public WordBookListLambda(ArrayList items, int selectedIndex, String label, ub.l_2 onSelect, n1.r_2 modifier, int changed, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object params) {
        switch (this.mode) {
            case 0: {
                y0.p_2 composer2 = (y0.p_2) composer;
                // The OR with 1 is applied on each invocation to a local copy, and the changed
                // field itself is never modified.
                int flags = y0.q_2.P(this.changed | 1);
                DictionaryScreens.renderLevelFilters(this.items, this.selectedIndex, this.label, this.onSelect, this.modifier, composer2, flags);
                break;
            }
            default: {
                y0.p_2 composer2 = (y0.p_2) composer;
                int flags = y0.q_2.P(this.changed | 1);
                DictionaryScreens.renderLevelFilters(this.items, this.selectedIndex, this.label, this.onSelect, this.modifier, composer2, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
