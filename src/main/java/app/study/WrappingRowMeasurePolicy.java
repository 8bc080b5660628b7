/*
 * Flow-layout measure policy: every child is measured with j3.b_2.b(0, 0, 15), then children are
 * packed left to right into rows no wider than maxWidth. Each row is stacked below the previous
 * one, with spacing between rows. Positions are collected in row order and handed with the rows to
 * WrappingRowPlacement, and the layout reports maxWidth by the summed height.
 */
package app.study;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class WrappingRowMeasurePolicy implements k2.r0_2 {
   public final int spacing;

   public WrappingRowMeasurePolicy(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public final androidx.compose.ui.layout.MeasureResult g(k2.t0 measureScope, List measurables, long constraints) {
      measureScope.getClass();
      measurables.getClass();
      ArrayList placeables = new ArrayList(gb.m_2.d(measurables, 10));
      Iterator measurableIterator = measurables.iterator();

      while(measurableIterator.hasNext()) {
         placeables.add(((k2.q0_2)measurableIterator.next()).e(j3.b_2.b(0, 0, 15)));
      }

      int maxWidth;
      if (j3.a_2.d(constraints)) {
         maxWidth = j3.a_2.h(constraints);
      } else {
         // Without the bound from j3.a_2.d, maxWidth becomes the sum of every child's g, so every
         // child then fits on a single row.
         int total = placeables.size();
         maxWidth = 0;
         for (int index = 0; index < total; index++) {
            maxWidth += ((k2.g1_2)placeables.get(index)).g;
         }
      }

      ArrayList rows = new ArrayList();
      ArrayList rowWidths = new ArrayList();
      rows.add(new ArrayList());
      rowWidths.add(0);
      int placeableCount = placeables.size();
      int rowWidth = 0;

      for (int index = 0; index < placeableCount; index++) {
         k2.g1_2 placeable = (k2.g1_2)placeables.get(index);
         // Start a new row when this child would overflow a non-empty row.
         if (placeable.g + rowWidth > maxWidth && rowWidth > 0) {
            // Example with maxWidth 100 and g values 40, 50, 30: the first two share row one
            // (rowWidth 90), and 30 would give 120, so it opens row two. A child wider than
            // maxWidth on an empty row stays in that row, because rowWidth is 0 there.
            rows.add(gb.m_2.j(new k2.g1_2[]{placeable}));
            rowWidths.add(placeable.g);
            rowWidth = placeable.g;
            continue;
         }

         ((List)rows.get(rows.size() - 1)).add(placeable);
         rowWidth += placeable.g;
         rowWidths.set(rowWidths.size() - 1, rowWidth);
      }

      ArrayList positions = new ArrayList(placeables.size());
      Iterator rowIterator = rows.iterator();
      int y = 0;
      int rowIndex = 0;

      while(rowIterator.hasNext()) {
         int nextRowIndex = rowIndex + 1;
         List row = (List)rowIterator.next();
         Object width = rowWidths.get(rowIndex);
         width.getClass();
         ((Number)width).intValue();
         int rowHeight = 0;
         int x = 0;
         for (k2.g1_2 placeable : (List<k2.g1_2>)row) {
            Integer left = x;
            Integer top = y;
            positions.add(new Pair(left, top));
            x += placeable.g;
            rowHeight = Math.max(rowHeight, placeable.h);
         }

         // spacing is added only between rows: with spacing 8 and row heights 25 and 10, the total
         // height is 43. With no children, the single empty row yields height 0.
         y += rowHeight + (rowIndex < rows.size() - 1 ? this.spacing : 0);
         rowIndex = nextRowIndex;
      }

      // Clamps the height to zero when a negative spacing pushes y below zero.
      int height = Math.max(y, 0);
      WrappingRowPlacement placement = new WrappingRowPlacement(rows, positions, 0);
      return measureScope.A(maxWidth, height, gb.r_2.g, placement);
   }
}
