/*
 * Measures one line of pages by walking the line's span list. For each span it derives constraints
 * from the slot sizes and positions in the shared PageLayoutData, then asks PagerItemMeasurer for
 * a PageItem. Slots are used in order, so each item's lane is the sum of the spans before it. The
 * items go into a MeasuredPage together with the spacing chosen for the line.
 */
package app.lambda;

import java.util.List;

import j3.b_2;
import j3.i_2;

public final class PagerLayoutBuilder {
    public final int pageCount;
    public final PageLayoutData pageLayout;
    public final PageLayoutData pageLayoutInfo;
    public final PagerItemMeasurer itemMeasurer;
    public final int spacing;
    public final SlotLayoutProvider slotProvider;

    public PagerLayoutBuilder(PageLayoutData pageLayoutData, int pageCount, int spacing,
            PagerItemMeasurer itemMeasurer, SlotLayoutProvider slotProvider) {
        this.pageLayout = pageLayoutData;
        this.pageLayoutInfo = pageLayoutData;
        this.pageCount = pageCount;
        this.spacing = spacing;
        this.itemMeasurer = itemMeasurer;
        this.slotProvider = slotProvider;
    }

    public final long pageConstraints(int startSlot, int span) {
        PageLayoutData layout = this.pageLayoutInfo;
        int[] sizes = (int[]) layout.sizes;
        int width;
        if (span == 1) {
            width = sizes[startSlot];
        } else {
            // Width covered from the start of the first slot to the end of the last one
            int endSlot = span + startSlot - 1;
            int[] positions = (int[]) layout.positions;
            // With positions {0, 110, 220}, every size 100, startSlot 0 and span 2, endSlot is 1
            // and width is 110 + 100 - 0 = 210.
            width = positions[endSlot] + sizes[endSlot] - positions[startSlot];
        }
        // A negative width is clamped to zero before the constraints are built.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            i_2.a("width must be >= 0");
        }
        return b_2.h(width, width, 0, Integer.MAX_VALUE);
    }

    public final MeasuredPage measurePage(int lineIndex) {
        LineConfiguration line = this.slotProvider.getLineConfiguration(lineIndex);
        int firstIndex = line.firstItemIndex;
        int size = line.spans.size();
        List spans = line.spans;
        // Spacing is dropped for an empty line and for a line that ends on the last page; with
        // pageCount 5, firstIndex 3 and two spans, 3 + 2 equals 5, so spacing is 0.
        int spacing = size != 0 && firstIndex + size != this.pageCount ? this.spacing : 0;
        PageItem[] items = new PageItem[size];
        int index = 0;
        int slot = 0;
        while (index < size) {
            int span = (int) ((CountPair) spans.get(index)).value;
            long constraints = this.pageConstraints(slot, span);
            PageItem pageItem = this.itemMeasurer.createPageItem(firstIndex + index, slot, span, spacing, constraints);
            // Advancing by the span makes the next item start after the slots this one covers.
            slot += span;
            items[index] = pageItem;
            ++index;
        }
        return new MeasuredPage(lineIndex, items, this.pageLayout, spans, spacing);
    }
}
