/*
 * Turns one page index, its slot placement and its constraints into a PageItem. createPageItem
 * takes the key and content type from the item provider, measures the page's placeables through
 * the inherited h, and picks a fixed size from the constraints. It then bundles these with the
 * pager state's item animator, the layout direction and the content paddings.
 */
package app.lambda;

import java.util.List;

import app.pager.h0_2;
import app.pager.j0_2;
import app.pager.y_2;

import j3.a_2;
import androidx.compose.ui.unit.LayoutDirection;

public final class PagerItemMeasurer extends j0_2 {
    public final int afterContentPadding;
    public final int beforeContentPadding;
    public final LazyItemProvider itemProvider;
    public final h0_2 layoutScope;
    public final h0_2 measureScope;
    public final int pageCount;
    public final long pageSpacing;
    public final androidx.compose.foundation.lazy.LazyListState pagerState;

    /**
     * The one scope argument is stored as both layoutScope and measureScope.
     */
    public PagerItemMeasurer(LazyItemProvider itemProvider, h0_2 scope, int pageCount, androidx.compose.foundation.lazy.LazyListState pagerState,
            int beforeContentPadding, int afterContentPadding, long pageSpacing) {
        super(0);
        this.layoutScope = scope;
        this.pagerState = pagerState;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.pageSpacing = pageSpacing;
        this.itemProvider = itemProvider;
        this.measureScope = scope;
        this.pageCount = pageCount;
    }

    public final PageItem createPageItem(int index, int lane, int span, int spacing, long constraints) {
        LazyItemProvider provider = this.itemProvider;
        Object key = provider.getItemContent(index);
        Object contentType = provider.items.j(index);
        List placeables = h(this.measureScope, index, constraints);
        int fixedSize;
        // The size comes from a_2.j when a_2.f accepts the constraints; otherwise a_2.e is
        // checked, w.a_2.a is called with the message if it fails, and a_2.i supplies the size.
        if (a_2.f(constraints)) {
            fixedSize = a_2.j(constraints);
        } else {
            if (!a_2.e(constraints)) {
                w.a_2.a("does not have fixed height");
            }
            fixedSize = a_2.i(constraints);
        }
        LayoutDirection layoutDirection = this.layoutScope.h.getLayoutDirection();
        y_2 itemAnimator = this.pagerState.itemAnimator;
        long pageSpacing = this.pageSpacing;
        return new PageItem(index, key, fixedSize, spacing, layoutDirection, this.beforeContentPadding,
                this.afterContentPadding, placeables, pageSpacing, contentType, itemAnimator, constraints, lane, span);
    }
}
