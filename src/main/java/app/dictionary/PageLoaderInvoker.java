/*
 * Stores every argument of StatusComponents.reorderAnimationRegistry and repeats that call when
 * invoked with a composer, so the panel can be drawn again from the same values. The second invoke
 * argument is ignored.
 */
package app.dictionary;

import java.util.ArrayList;

/**
 * Draws the session panel from the captured state, counts, times and callbacks.
 */
public final class PageLoaderInvoker implements ub.p_2 {
    public final SessionState mode;
    public final int pageSize;
    public final int pageIndex;
    public final int page;
    public final int size;
    public final long startTime;
    public final long endTime;
    public final long offset;
    public final long remaining;
    public final long missing;
    public final ArrayList items;
    public final int flags;
    public final ub.l_2 onLoad;
    public final ub.a_2 onDone;

    public PageLoaderInvoker(SessionState mode, int pageSize, int pageIndex, int page, int size, long startTime, long endTime, long offset, long remaining, long missing, ArrayList items, int flags, ub.l_2 onLoad, ub.a_2 onDone, int tail) {
        this.mode = mode;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.page = page;
        this.size = size;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.remaining = remaining;
        this.missing = missing;
        this.items = items;
        this.flags = flags;
        this.onLoad = onLoad;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        y0.p_2 composer = (y0.p_2) value0;
        // The changed flags come from y0.q_2.P(1), not from the flags field, which is forwarded
        // separately as a plain argument.
        int changedFlags = y0.q_2.P(1);
        // Values are passed in constructor order, followed by the composer, the computed flags and
        // a final 0.
        StatusComponents.reorderAnimationRegistry(mode, pageSize, pageIndex, page, size, startTime, endTime, offset, remaining, missing, items, flags, onLoad, onDone, composer, changedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
