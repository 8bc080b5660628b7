/*
 * Measures every child once, packs the children left to right into rows no wider than the incoming
 * maximum width, and then computes each child's position row by row. Positions go into one flat
 * list in the same order as the rows' children. StrokePathAction receives both the rows and that
 * list, so the two must stay in step. The layout reports the full maximum width and, as its
 * height, the summed row heights plus spacing.
 */
package app.plan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.study.StrokePathAction;

/** Measure policy that wraps children into rows and aligns each row. */
public final class FlowRowMeasurePolicy implements k2.r0_2 {
    public final AlignMode alignment;
    public final int spacing;

    public FlowRowMeasurePolicy(AlignMode alignment, int spacing) {
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult g(k2.t0 scope, List measurables, long constraints) {
        // Children are measured against the row's maximum width.
        long childConstraints = j3.b_2.b(j3.a_2.h(constraints), 0, 13);
        ArrayList placeables = new ArrayList<>(gb.m_2.d(measurables, 10));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            placeables.add(((k2.q0_2) iterator.next()).e(childConstraints));
        }
        int maxWidth = j3.a_2.h(constraints);
        ArrayList rows = new ArrayList<>();
        ArrayList rowWidths = new ArrayList<>();
        rows.add(new ArrayList());
        rowWidths.add(Integer.valueOf(0));
        int currentX = 0;
        for (k2.g1_2 placeable : (List<k2.g1_2>) placeables) {
            // Starts a new row when the child no longer fits, unless the row is still empty.
            if (placeable.g + currentX > maxWidth && currentX > 0) {
                // With maxWidth 100 and widths 40, 50, 30, the first two share row one at width
                // 90. The 30 would reach 120, so it opens row two with width 30.
                rows.add(gb.m_2.j(new k2.g1_2[]{placeable}));
                rowWidths.add(Integer.valueOf(placeable.g));
                currentX = placeable.g;
            } else {
                ((List) rows.get(rows.size() - 1)).add(placeable);
                currentX += placeable.g;
                rowWidths.set(rowWidths.size() - 1, currentX);
            }
        }
        ArrayList positions = new ArrayList<>(placeables.size());
        int totalHeight = 0;
        int index = 0;
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            int nextIndex = index + 1;
            List row = (List) rowIterator.next();
            int rowWidthVal = ((Number) rowWidths.get(index)).intValue();
            // A centered row starts at half the leftover width, for example 5 for a 90-wide row in
            // 100, and any other alignment starts at 0. An over-wide centered row gets a negative
            // start.
            int startX = alignment == AlignMode.Center ? (maxWidth - rowWidthVal) / 2 : 0;
            int currentX2 = startX;
            int rowHeight = 0;
            for (k2.g1_2 placeable2 : (List<k2.g1_2>) row) {
                // All children in a row share the row's top y, and x advances by each child's
                // width with no gap between children.
                positions.add(new fb.j_2(Integer.valueOf(currentX2), Integer.valueOf(totalHeight)));
                currentX2 += placeable2.g;
                rowHeight = Math.max(rowHeight, placeable2.h);
            }
            // Spacing is added only between rows, so two rows of heights 20 and 30 with spacing 8
            // total 58.
            totalHeight += rowHeight + (index < rows.size() - 1 ? this.spacing : 0);
            index = nextIndex;
        }
        int height = totalHeight < 0 ? 0 : totalHeight;
        StrokePathAction placement = new StrokePathAction(rows, positions, 1);
        return scope.A(maxWidth, height, gb.r_2.g, placement);
    }
}
