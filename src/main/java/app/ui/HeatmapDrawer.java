/*
 * Fills a grid of 12 dp rounded squares spaced every 14 dp, one column per outer list and one row
 * per inner list, with position given by the two indices. Days after cutoffId get no fill, active
 * days get the accent colour with alpha scaled by the words touched, and other days get
 * emptyColor. The day equal to selectedId also gets a 1 dp outline in the accent colour at half
 * alpha, drawn over its fill.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.collections.CollectionUtils;
import app.draw.CanvasScope;
import app.draw.StrokeStyle;
import app.graphics.Colors;
import app.model.DailyStatisticsTotals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the heatmap grid. The outer list is columns and each inner list is the cells of a column.
 * Each non-null id (a day's start) is looked up in countsById (that day's DailyStatisticsTotals).
 */
public final class HeatmapDrawer implements Function1 {
    /**
     * A null entry in a column draws nothing but still takes up a row, leaving a gap in the grid.
     */
    public final List weeks;
    public final Map countsById;
    public final long cutoffId;
    /**
     * accentColor and emptyColor are packed colour values handed to Colors and drawRoundRect
     * unchanged.
     */
    public final long accentColor;
    public final long emptyColor;
    public final long selectedId;

    public HeatmapDrawer(List weeks, Map countsById, long cutoffId, long accentColor, long emptyColor, long selectedId) {
        this.weeks = weeks;
        this.countsById = countsById;
        this.cutoffId = cutoffId;
        this.accentColor = accentColor;
        this.emptyColor = emptyColor;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;
        // A 12 dp cell drawn on a 14 dp pitch leaves a 2 dp gap between cells.
        float s2 = drawScope.dpToPx(12);
        float s3 = drawScope.dpToPx(14);
        float radius = drawScope.dpToPx(2);
        // Two floats packed into one long: high bits first value, low bits second.
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        Iterator weekIterator = this.weeks.iterator();
        int i5 = 0;
        while (weekIterator.hasNext()) {
            Object obj3 = weekIterator.next();
            int i6 = i5 + 1;
            // An index can only turn negative after Integer.MAX_VALUE items, and in that case
            // throwIndexOverflow throws.
            if (i5 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Iterator dayIterator = ((List) obj3).iterator();
            int i7 = 0;
            while (dayIterator.hasNext()) {
                Object obj4 = dayIterator.next();
                int i8 = i7 + 1;
                if (i7 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Long l = (Long) obj4;
                if (l != null) {
                    DailyStatisticsTotals weekStudyTime = (DailyStatisticsTotals) countsById.get(l);
                    // A day missing from countsById counts as zero words and so gets emptyColor.
                    int countActiveDays = weekStudyTime != null ? weekStudyTime.totalWordsTouched() : 0;
                    // Intensity saturates at 20 words (new and reviewed) a day. 1 word gives alpha
                    // 0.05*0.7+0.15 = 0.185, 10 words give 0.5, and 20 or more give 0.85. Zero or a
                    // missing entry uses emptyColor.
                    double min2 = Math.min(1.0d, countActiveDays / 20.0d);
                    // Ids greater than cutoffId get a transparent fill, so no fill is drawn for
                    // them.
                    boolean z2 = l.longValue() > this.cutoffId;
                    float f7 = i7 * s3;
                    // The column index gives x and the row index gives y; column 2, row 3 lands at
                    // x = 28 dp and y = 42 dp, converted to pixels.
                    long xBits = Float.floatToRawIntBits(i5 * s3);
                    long topLeft = Float.floatToRawIntBits(f7) & 0xffffffffL | xBits << 32;
                    long j10 = this.accentColor;
                    long j12;
                    if (z2) {
                        j12 = Colors.TRANSPARENT;
                    } else if (countActiveDays > 0) {
                        j12 = Colors.withAlpha((float) min2 * 0.7F + 0.15F, j10);
                    } else {
                        j12 = emptyColor;
                    }
                    // A transparent fill is not drawn at all.
                    if (!Colors.sameColor(j12, Colors.TRANSPARENT)) {
                        CanvasScope.drawRoundRect(drawScope, j12, topLeft,
                                (long) Float.floatToRawIntBits(s2) << 32 | Float.floatToRawIntBits(s2) & 0xffffffffL, cornerRadius,
                                null, 240);
                    }
                    // The outline check does not look at the cutoff, so a selected day after
                    // cutoffId still gets its outline on an empty cell.
                    if (l.longValue() == this.selectedId) {
                        CanvasScope.drawRoundRect(drawScope, Colors.withAlpha(0.5F, j10), topLeft,
                                (long) Float.floatToRawIntBits(s2) << 32 | Float.floatToRawIntBits(s2) & 0xffffffffL, cornerRadius,
                                new StrokeStyle(drawScope.dpToPx(1), 0.0F, 0, 0, null, 30), 224);
                    }
                }
                // Row and column indices advance after null entries too, which keeps the positions
                // aligned.
                i7 = i8;
            }
            i5 = i6;
        }
        return Unit.INSTANCE;
    }
}
