/*
 * Measures children into left-to-right rows that wrap when the next item would pass the width
 * limit, then hands placement to FlowRowPlacer. Each FlowLine row keeps its item indices, summed
 * width and tallest height. The same separator flags and spacing values go to the placer, so
 * placement reproduces the widths computed here.
 */
package app.error;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.compat.RangeUtils;

public final class FlowRowMeasurePolicy implements k2.r0_2 {
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final FlowArrangement $arrangement;
    public final ArrayList $separators;

    public FlowRowMeasurePolicy(float f, float f2, FlowArrangement arrangement, ArrayList list) {
        this.$horizontalSpacing = f;
        this.$verticalSpacing = f2;
        this.$arrangement = arrangement;
        this.$separators = list;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult g(k2.t0 $this$Layout, List measurables, long constraints) {
        ArrayList arrayList = new ArrayList(gb.m_2.d(measurables, 10));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            // Every child is measured with the same fixed constraints from j3.b_2.b, whatever the
            // incoming constraints are.
            arrayList.add(((k2.q0_2) iterator.next()).e(j3.b_2.b(0, 0, 15)));
        }
        // With no bound the limit is Integer.MAX_VALUE, so all items stay in the first row.
        int width = j3.a_2.d(constraints) ? j3.a_2.h(constraints) : Integer.MAX_VALUE;
        int slots = $this$Layout.N(this.$horizontalSpacing);
        int slots2 = $this$Layout.N(this.$verticalSpacing);
        ArrayList rows = new ArrayList();
        rows.add(new FlowLine());
        ArrayList separators = this.$separators;
        int count = arrayList.size();
        for (int index = 0; index < count; index++) {
            k2.g1_2 placeable = (k2.g1_2) arrayList.get(index);
            // Items without a separator entry may be preceded by spacing
            boolean canBreak = (Boolean) (index < separators.size() ? separators.get(index) : Boolean.TRUE);
            FlowLine row = (FlowLine) gb.l_2.H(rows);
            // A row's first item never gets a gap, and an item flagged false joins its neighbour
            // without one. Example: limit 100, spacing 8, row width 60, item g 40 gives 60 + 8 +
            // 40 = 108 > 100, so the item starts a new row.
            int gap = !row.indices.isEmpty() && canBreak ? slots : 0;
            // An empty row always takes its item, so an item wider than the limit still lands in a
            // row of its own and overflows it.
            if (!row.indices.isEmpty() && row.width + gap + placeable.g > width) {
                row = new FlowLine();
                rows.add(row);
            }
            List indices = row.indices;
            int leading = !indices.isEmpty() && canBreak ? slots : 0;
            indices.add(Integer.valueOf(index));
            row.width = leading + placeable.g + row.width;
            row.height = Math.max(row.height, placeable.h);
        }
        // Only the initial row can be empty, which happens when there are no children.
        ArrayList nonEmptyRows = new ArrayList();
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            Object row = rows.get(i);
            if (!((FlowLine) row).indices.isEmpty()) {
                nonEmptyRows.add(row);
            }
        }
        Integer widest = null;
        Iterator rowIterator = nonEmptyRows.iterator();
        if (rowIterator.hasNext()) {
            widest = ((FlowLine) rowIterator.next()).width;
            while (rowIterator.hasNext()) {
                Integer candidate = ((FlowLine) rowIterator.next()).width;
                if (widest.compareTo(candidate) < 0) {
                    widest = candidate;
                }
            }
        }
        int contentWidth = widest != null ? widest : 0;
        int layoutWidth;
        // With a bound, any arrangement other than Leading takes the full h(constraints) width so
        // the placer has room to shift rows. Otherwise the widest row goes to RangeUtils.clamp
        // with j(constraints) and the bound, or with the content width when there is no bound.
        if (j3.a_2.d(constraints) && this.$arrangement != FlowArrangement.Leading) {
            layoutWidth = j3.a_2.h(constraints);
        } else {
            layoutWidth = RangeUtils.clamp(contentWidth, j3.a_2.j(constraints), j3.a_2.d(constraints) ? j3.a_2.h(constraints) : contentWidth);
        }
        int rowsHeight = 0;
        int nonEmptyCount = nonEmptyRows.size();
        for (int i = 0; i < nonEmptyCount; i++) {
            rowsHeight += ((FlowLine) nonEmptyRows.get(i)).height;
        }
        // Spacing sits only between rows: three rows of height 20 with spacing 4 give 60 + 2 × 4 =
        // 68, which is then raised to the minimum height if it falls short.
        int contentHeight = Math.max(nonEmptyRows.size() - 1, 0) * slots2 + rowsHeight;
        int minHeight = j3.a_2.i(constraints);
        int layoutHeight = contentHeight < minHeight ? minHeight : contentHeight;
        FlowRowPlacer flowRowPlacer = new FlowRowPlacer(nonEmptyRows, this.$arrangement, layoutWidth, slots2, separators, slots, arrayList);
        return $this$Layout.A(layoutWidth, layoutHeight, gb.r_2.g, flowRowPlacer);
    }
}
