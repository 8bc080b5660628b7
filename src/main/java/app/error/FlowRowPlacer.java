/*
 * Places the children measured by FlowRowMeasurePolicy row by row from the top, using the row
 * groups and widths that pass recorded. Within a row the x offset starts at the alignment offset
 * and advances by each item's g, plus spacing wherever the separator flag allows. This mirrors the
 * measure pass, so each row fills exactly its recorded width.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlowRowPlacer implements ub.l_2 {
    public final ArrayList $rowGeometry;
    public final FlowArrangement $arrangement;
    public final int $availableWidth;
    public final int $verticalSpacing;
    public final ArrayList $separators;
    public final int $leftSeparatorSlots;
    public final ArrayList $placeables;

    public FlowRowPlacer(ArrayList list, FlowArrangement arrangement, int i, int i2, ArrayList list2, int i3, ArrayList list3) {
        this.$rowGeometry = list;
        this.$arrangement = arrangement;
        this.$availableWidth = i;
        this.$verticalSpacing = i2;
        this.$separators = list2;
        this.$leftSeparatorSlots = i3;
        this.$placeables = list3;
    }

    @Override
    public final Object invoke(Object obj) {
        k2.f1_2 placementScope = (k2.f1_2) obj;
        ArrayList rowGeometry = this.$rowGeometry;
        int rowCount = rowGeometry.size();
        int y = 0;
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            FlowLine row = (FlowLine) rowGeometry.get(rowIndex);
            rowIndex++;
            int startOffset;
            // Ordinal 0 starts at the left edge, 1 centres the row and 2 pushes it to the end.
            // With 100 available and a 60-wide row, case 1 gives (100 - 60) / 2 = 20.
            switch (this.$arrangement.ordinal()) {
                case 0:
                    startOffset = 0;
                    break;
                case 1:
                    startOffset = (this.$availableWidth - row.width) / 2;
                    break;
                case 2:
                    startOffset = this.$availableWidth - row.width;
                    break;
                default:
                    oc.a_2.m();
                    return null;
            }
            Iterator indexIterator = row.indices.iterator();
            int index = 0;
            while (indexIterator.hasNext()) {
                int itemIndex = ((Number) indexIterator.next()).intValue();
                // The first item in a row never gets spacing, as in the measure pass.
                if (index > 0) {
                    // Items without a separator entry are separated by default
                    Object separator;
                    if (itemIndex >= 0 && itemIndex < this.$separators.size()) {
                        separator = this.$separators.get(itemIndex);
                    } else {
                        separator = Boolean.TRUE;
                    }
                    if ((Boolean) separator) {
                        startOffset += this.$leftSeparatorSlots;
                    }
                }
                k2.g1_2 item = (k2.g1_2) this.$placeables.get(itemIndex);
                // Shorter items are centred vertically inside the row's height.
                k2.f1_2.m(placementScope, item, startOffset, (row.height - item.h) / 2 + y);
                startOffset += item.g;
                index++;
            }
            // The next row starts below this row's height plus the vertical spacing.
            y += row.height + this.$verticalSpacing;
        }
        return kotlin.Unit.INSTANCE;
    }
}
