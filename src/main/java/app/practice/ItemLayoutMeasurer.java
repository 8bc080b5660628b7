/*
 * Places measured items in rows. Each entry of groups is one row laid out left to right, and rows
 * stack downward. groupSpacings gives one extra vertical amount per row, read with the same index,
 * so it needs at least as many entries as groups.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import collections.CollectionUtils;
import functions.Function1;
import layout.DrawScope;
import layout.DrawState;

public final class ItemLayoutMeasurer implements Function1 {
    public final ArrayList groups;
    public final int itemSpacing;
    public final ArrayList groupSpacings;
    public final int groupSpacing;

    public ItemLayoutMeasurer(int itemSpacing, int groupSpacing, ArrayList groups, ArrayList groupSpacings) {
        this.groups = groups;
        this.itemSpacing = itemSpacing;
        this.groupSpacings = groupSpacings;
        this.groupSpacing = groupSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        ArrayList groups = this.groups;
        int size = groups.size();
        int index = 0;
        int y = 0;
        int position = 0;
        // each group is placed as a row, left to right, below the previous row
        while (position < size) {
            Object group = groups.get(position);
            position++;
            int next = index + 1;
            // index counts rows alongside position. It turns negative only after passing
            // Integer.MAX_VALUE rows, and that case throws.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            int x = 0;
            for (DrawState drawState : (List<DrawState>) group) {
                DrawScope.place(drawScope, drawState, x, y);
                // Widths 40 and 30 with itemSpacing 8 put the items at x 0 and x 48.
                x += drawState.width + this.itemSpacing;
            }
            // The next row starts lower by this row's groupSpacings entry plus groupSpacing: 20
            // plus 4 moves y from 0 to 24.
            y += ((Number) this.groupSpacings.get(index)).intValue() + this.groupSpacing;
            index = next;
        }
        return Unit.INSTANCE;
    }
}
