/*
 * Lays out measured children in rows that wrap when the next item would pass a width bound, with
 * fixed gaps between items and between rows. The g method is the entry point and branches on
 * variant. Variant 0 measures all children and runs the static arrangeLines pass twice, which
 * yields a size and positions packed into longs. Every other variant groups the children into row
 * lists, works out row heights and the overall width itself, and hands the rows and heights to
 * ItemLayoutMeasurer. Both branches first turn the two float spacings into ints through scope.N.
 */
package app.study;

import app.compat.RangeUtils;
import app.lambda.MultiLambda;
import app.practice.ItemLayoutMeasurer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Measure policy for wrapping flow layouts; {@code variant} selects the placement strategy. */
public final class FlowMeasurePolicy implements k2.r0_2 {
    /**
     * Only 0 is tested; any other value, negative ones included, takes the row-list branch in g.
     */
    public final int variant;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    public FlowMeasurePolicy(float horizontalSpacing, float verticalSpacing, int variant) {
        this.variant = variant;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /** Places items left to right and returns the total size together with each item's packed offset. */
    public static final fb.j_2 arrangeLines(ArrayList measurables, int horizontalSpacing, int verticalSpacing, int maxWidth) {
        // One entry is added per item in the order of measurables, so index i of the result
        // belongs to item i.
        ArrayList positions = new ArrayList<>(measurables.size());

        // Running cursor for the current row: its top, the x just past its last item, and the
        // tallest item seen on it so far.
        int currentLineY = 0;
        int currentLineX = 0;
        int currentLineHeight = 0;
        // Holds the largest value currentLineX reaches over all rows, which becomes the returned
        // width.
        int maxItemWidth = 0;

        for (Object o : measurables) {
            k2.g1_2 item = (k2.g1_2) o;
            // Wrap to next line if exceeds width
            if (currentLineX > 0 && currentLineX + horizontalSpacing + item.g > maxWidth) {
                // The currentLineX > 0 test puts the first item of a row there even if it alone
                // exceeds maxWidth. Example with maxWidth 100, spacing 8 and item g values 40, 40,
                // 30: the first two sit at x 0 and 48, ending at 88, and 88 + 8 + 30 = 126 > 100
                // moves the third to x 0 on the next row.
                currentLineY += currentLineHeight + verticalSpacing;
                currentLineX = 0;
                currentLineHeight = 0;
            }

            // The gap goes before every item except the first of a row, so no trailing gap is
            // counted in the width.
            if (currentLineX > 0) currentLineX += horizontalSpacing;

            // x goes in the high 32 bits and y in the low 32; masking y keeps a negative value
            // from spilling into the x half. For x 48, y 0 the long is 48L << 32.
            positions.add(new j3.j_2(((long) currentLineX << 32) | (currentLineY & 0xFFFFFFFFL)));

            currentLineX += item.g;
            currentLineHeight = Math.max(currentLineHeight, item.h);
            maxItemWidth = Math.max(maxItemWidth, currentLineX);
        }

        // The height is the top of the last row plus that row's tallest item; with no items both
        // parts are 0.
        LayoutSize bounds = new LayoutSize(maxItemWidth, currentLineY + currentLineHeight);
        return new fb.j_2(bounds, positions);
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult g(k2.t0 scope, List list, long constraints) {
        switch (variant) {
            case 0: {
                int spacingX = scope.N(this.horizontalSpacing);
                int spacingY = scope.N(this.verticalSpacing);
                ArrayList placeables = new ArrayList<>(gb.m_2.d(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    placeables.add(((k2.q0_2) it.next()).e(j3.b_2.b(0, 0, 15)));
                }
                // The wrap bound is read from j3.a_2.h only when j3.a_2.d accepts the constraints;
                // otherwise Integer.MAX_VALUE keeps every item on one row.
                int maxWidth = j3.a_2.d(constraints) ? j3.a_2.h(constraints) : Integer.MAX_VALUE;
                // First pass finds the natural width, second pass lays out within it
                int min = Math.min(((LayoutSize) arrangeLines(placeables, spacingX, spacingY, maxWidth).g).width, maxWidth);
                // min is the smaller of the first pass's widest row and maxWidth, so the second
                // pass never gets a bound above the incoming one.
                fb.j_2 pair = arrangeLines(placeables, spacingX, spacingY, min);
                LayoutSize size = (LayoutSize) pair.g;
                List positions = (List) pair.h;

                // The size is clamped into bounds read from constraints (j and h for width, i and
                // g for height). MultiLambda receives positions index-aligned with placeables.
                return scope.A(RangeUtils.coerceIn(size.width, j3.a_2.j(constraints), j3.a_2.h(constraints)), RangeUtils.coerceIn(size.height, j3.a_2.i(constraints), j3.a_2.g(constraints)), gb.r_2.g, new MultiLambda(7, placeables, positions));
            }
            default: {
                int spacingX = scope.N(this.horizontalSpacing);
                int spacingY = scope.N(this.verticalSpacing);
                int maxWidth = j3.a_2.d(constraints) ? j3.a_2.h(constraints) : Integer.MAX_VALUE;
                // Unlike variant 0, children here are measured against a constraint derived from
                // the incoming one through j3.a_2.a.
                long childConstraints = j3.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 2);
                ArrayList placeables = new ArrayList<>(gb.m_2.d(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    placeables.add(((k2.q0_2) it.next()).e(childConstraints));
                }
                ArrayList lines = new ArrayList<>();
                ArrayList currentLine = new ArrayList<>();
                int width = 0;
                int lineWidth = 0;
                Iterator placeableIterator = placeables.iterator();
                while (placeableIterator.hasNext()) {
                    k2.g1_2 placeable = (k2.g1_2) placeableIterator.next();
                    int candidateWidth = currentLine.isEmpty() ? placeable.g : lineWidth + spacingX + placeable.g;
                    // A non-empty row is closed before an item that would push it past maxWidth.
                    // The same 40, 40, 30 example gives rows [40, 40] and [30].
                    if (!currentLine.isEmpty() && candidateWidth > maxWidth) {
                        lines.add(currentLine);
                        currentLine = new ArrayList<>();
                        lineWidth = 0;
                    }
                    // lineWidth is rebuilt rather than taken from candidateWidth, because after a
                    // wrap candidateWidth still includes the closed row.
                    if (currentLine.isEmpty()) {
                        lineWidth = placeable.g;
                    } else {
                        lineWidth = lineWidth + spacingX + placeable.g;
                    }
                    currentLine.add(placeable);
                }
                // The loop never closes the last row, so it is added here; with no children lines
                // stays empty.
                if (!currentLine.isEmpty()) {
                    lines.add(currentLine);
                }
                // Height of each line is its tallest item
                ArrayList lineHeights = new ArrayList<>(gb.m_2.d(lines, 10));
                Iterator lineHeightIterator = lines.iterator();
                while (lineHeightIterator.hasNext()) {
                    Integer tallest = null;
                    Iterator itemIterator = ((List) lineHeightIterator.next()).iterator();
                    if (itemIterator.hasNext()) {
                        tallest = ((k2.g1_2) itemIterator.next()).h;
                        while (itemIterator.hasNext()) {
                            Integer itemHeight = ((k2.g1_2) itemIterator.next()).h;
                            if (tallest.compareTo(itemHeight) < 0) {
                                tallest = itemHeight;
                            }
                        }
                    }
                    // The 0 fallback applies only to an empty row, which the grouping above never
                    // produces.
                    lineHeights.add(Integer.valueOf(tallest != null ? tallest.intValue() : 0));
                }
                // There is one gap fewer than there are rows; Math.max keeps the gap term at 0
                // when there are no rows.
                int totalHeight = gb.l_2.V(lineHeights) + (Math.max(0, lines.size() - 1) * spacingY);
                Iterator it2 = lines.iterator();
                Integer widest = null;
                // Each row's width is recomputed from its items plus the gaps between them (40 and
                // 40 with gap 8 give 88), and the largest is kept; widest stays null when there
                // are no rows.
                if (it2.hasNext()) {
                    List next = (List) it2.next();
                    Iterator it4 = next.iterator();
                    int lineSum = 0;
                    while (it4.hasNext()) {
                        lineSum = lineSum + ((k2.g1_2) it4.next()).g;
                    }
                    widest = Integer.valueOf(lineSum + (Math.max(0, next.size() - 1) * spacingX));
                    while (it2.hasNext()) {
                        next = (List) it2.next();
                        Iterator it5 = next.iterator();
                        int otherSum = 0;
                        while (it5.hasNext()) {
                            otherSum = otherSum + ((k2.g1_2) it5.next()).g;
                        }
                        Integer candidate = Integer.valueOf(otherSum + Math.max(0, next.size() - 1) * spacingX);
                        if (widest.compareTo(candidate) < 0) {
                            widest = candidate;
                        }
                    }
                }
                if (widest != null) {
                    width = widest;
                }
                // When j3.a_2.d accepts the constraints, the bound from j3.a_2.h replaces the
                // measured width even if every row is narrower.
                if (j3.a_2.d(constraints)) {
                    width = j3.a_2.h(constraints);
                }
                int minWidth = j3.a_2.j(constraints);
                int layoutWidth = width < minWidth ? minWidth : width;
                int minHeight = j3.a_2.i(constraints);
                int layoutHeight = totalHeight < minHeight ? minHeight : totalHeight;
                // Placement gets both gaps and the rows with their heights, matched index for
                // index.
                ItemLayoutMeasurer placement = new ItemLayoutMeasurer(spacingX, spacingY, lines, lineHeights);
                return scope.A(layoutWidth, layoutHeight, gb.r_2.g, placement);
            }
        }
    }
}
