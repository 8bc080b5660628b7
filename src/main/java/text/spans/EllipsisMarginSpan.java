/*
 * Takes no margin width; while drawing, it shifts the canvas right when the span starts on the
 * layout's last line and that line is ellipsized. The shift is the line start plus the ellipsis
 * width, both read from LayoutMetrics.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import metrics.LayoutMetrics;

import text.alignment.ThreadLocalHolder;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
        int top, int baseline, int bottom,
        CharSequence text, int start, int end,
        boolean first, Layout layout) {
        if (layout == null || p == null) return;

        int lineForOffset = layout.getLineForOffset(start);
        // Only the last line is adjusted; spans starting on earlier lines draw nothing.
        if (lineForOffset != (layout.getLineCount() - 1)) return;

        ThreadLocal values =
            ThreadLocalHolder.threadLocal;
        int ellipsisCount = layout.getEllipsisCount(lineForOffset);
        if (ellipsisCount <= 0) return;

        // Shift the ellipsized last line by the measured offset
        float start2 = LayoutMetrics.getLineStart(layout, lineForOffset, p);
        float ellipsisWidth = start2 + LayoutMetrics.getEllipsisWidth(layout, lineForOffset, p);
        // A zero total shift skips the translate.
        if (ellipsisWidth == 0.0f) return;

        c.translate(ellipsisWidth, 0.0f);
    }
}
