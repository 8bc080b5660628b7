/*
 * Adapts a LazyListState to the y0_2 interface. It reports the viewport size, an estimated scroll
 * position, an estimated maximum, a content-padding offset and a scroll-to-index action. Both
 * estimates count each item before the first visible one as 500 units and then add the pixel
 * offset into that item. They can be compared with each other but are not pixel distances.
 */
package app.lambda;

import app.pager.c1_2;
import app.pager.y0_2;

import kotlin.Unit;
import app.coroutine.a_2;

import app.tasks.f1_2;

import app.common.p1_2;

import app.ordering.d_2;

public final class PagerScrollAdapter implements y0_2 {
    public final androidx.compose.foundation.lazy.LazyListState state;

    public PagerScrollAdapter(androidx.compose.foundation.lazy.LazyListState pagerState) {
        this.state = pagerState;
    }

    @Override
    public final int a() {
        androidx.compose.foundation.lazy.LazyListState pagerState = this.state;
        // The viewport size is packed into a long; a vertical list reads the low 32 bits and any
        // other orientation reads the high 32 bits.
        int size = pagerState.getLayoutInfo().orientation == p1_2.Vertical
                ? (int) (pagerState.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL)
                : (int) (pagerState.getLayoutInfo().getViewportSize() >> 32);
        return size;
    }

    @Override
    public final float b() {
        androidx.compose.foundation.lazy.LazyListState pagerState = this.state;
        // First visible index 3 with a scroll offset of 40 gives 3 * 500 + 40 = 1540.
        return (float) (pagerState.getFirstVisibleItemIndex() * 500 + pagerState.scrollPosition.scrollOffset.g());
    }

    @Override
    public final d_2 c() {
        return new d_2(-1, -1);
    }

    @Override
    public final int d() {
        androidx.compose.foundation.lazy.LazyListState pagerState = this.state;
        int startOffset = pagerState.getLayoutInfo().viewportStartOffset;
        // A viewport start offset of -20 and a before-content padding of 16 give 20 + 16 = 36.
        return -startOffset + pagerState.getLayoutInfo().beforeContentPadding;
    }

    @Override
    public final Object e(int index, c1_2 continuation) {
        androidx.compose.foundation.lazy.LazyListState pagerState = this.state;
        PreferenceCoroutine scrollAction = new PreferenceCoroutine(pagerState, index, null, 0);
        // The scroll runs PreferenceCoroutine for the target index under f1_2.Default; if it
        // suspends, the suspension marker is returned so the caller suspends too, otherwise Unit
        // is returned.
        Object result = pagerState.scroll(f1_2.Default, scrollAction, continuation);
        Unit unit = Unit.INSTANCE;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final float f() {
        androidx.compose.foundation.lazy.LazyListState pagerState = this.state;
        int index = pagerState.getFirstVisibleItemIndex();
        int offset = pagerState.scrollPosition.scrollOffset.g();
        int total = index * 500 + offset;
        // Adding 100 while the list can still scroll forward keeps this value above the estimate
        // from b; at the end both are equal.
        if (pagerState.canScrollForward()) {
            return (float) total + 100;
        }
        return (float) total;
    }
}
