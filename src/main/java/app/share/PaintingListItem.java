/*
 * Grid item content lambda that takes the WordSnapshotItem at the given index in the captured
 * items list and draws it with ImportComposables.WordItem.
 */
package app.share;

import app.service.WordSnapshotItem;
import java.util.List;

public final class PaintingListItem implements ub.r_2 {
    public final List items;

    public PaintingListItem(List items) {
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        y0.p_2 composer = (y0.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Compose change bits: mark the scope and the index as changed or unchanged
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // Example: changed 0, g true and e false give dirty 4 | 16 = 20. 20 & 0x93 is 16, which
        // differs from 146, so the item is drawn.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be within items; otherwise List.get throws IndexOutOfBoundsException.
            WordSnapshotItem item = (WordSnapshotItem) items.get(index);
            composer.f0(1928043613);
            ImportComposables.WordItem(item, composer, 0);
            composer.r(false);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
