/*
 * Recomposition lambda that calls AddWordsContent.renderAddWords again with the ten captured
 * values and the composer from the first argument. The mask comes from the stored changed int with
 * bit 0 forced on, passed through y0.q_2.P.
 */
package app.dictionary;

import java.util.List;
import java.util.Set;

public final class WordbookSectionContent implements ub.p_2 {
    public final List items;
    public final Set selectedIds;
    public final String title;
    public final boolean isEditable;
    public final boolean isCompact;
    public final ub.l_2 onItemClick;
    public final ub.a_2 onHeaderClick;
    public final ub.l_2 onSelect;
    public final ub.l_2 onDelete;
    public final ub.p_2 footer;
    /**
     * The mask given to the first call. It is kept so each recomposition rebuilds from it; for
     * example, a stored 6 becomes 7 before P.
     */
    private final int changed;

    public WordbookSectionContent(List list, Set set, String str, boolean z, boolean z2,
                           ub.l_2 function1, ub.a_2 action, ub.l_2 function12,
                           ub.l_2 function13, ub.p_2 function2, int i) {
        this.items = list;
        this.selectedIds = set;
        this.title = str;
        this.isEditable = z;
        this.isCompact = z2;
        this.onItemClick = function1;
        this.onHeaderClick = action;
        this.onSelect = function12;
        this.onDelete = function13;
        this.footer = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        // The changed mask comes from the flags captured at construction, not from obj2, so the
        // incoming value has no effect.
        int changed = y0.q_2.P(this.changed | 1);
        AddWordsContent.renderAddWords(this.items, this.selectedIds, this.title, this.isEditable, this.isCompact, this.onItemClick, this.onHeaderClick, this.onSelect, this.onDelete, this.footer, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
