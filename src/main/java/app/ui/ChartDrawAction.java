/*
 * Draws a retention-forecast chart into the draw scope it is invoked with, revealed from left to
 * right up to the fraction held by progress. Sizes and points are carried as longs that pack two
 * float bit patterns, with x in the upper 32 bits and y in the lower 32. Days and retention values
 * are mapped to pixels through ForecastRepository.dayToX and retentionToY, so every layer shares
 * one coordinate system. Layers are painted back to front: grid, target line, the unreviewed curve
 * and its fill, the reviewed fill and per-segment curves, marker lines and dots, then the optional
 * highlight. The draw context state taken before clipping is passed back in the finally block.
 */
package app.ui;

import android.graphics.DashPathEffect;

import java.util.Iterator;
import java.util.List;

public final class ChartDrawAction implements ub.Function1 {
    public final long endColor;
    /**
     * A day value, not pixels: it goes through dayToX for the highlight line and is compared with
     * segment startDay and endDay.
     */
    public final double endX;
    public final long fillColor;
    public final long highlightColor;
    /**
     * Numbers read as day positions; each one gets a dashed vertical line and a dot.
     */
    public final List markers;
    public final p.c_2 progress;
    /**
     * Read as ReviewSegment items. The fill joins them in list order, and the highlight search
     * takes the first whose endDay exceeds endX, so both results assume ascending day order.
     */
    public final List segments;
    /**
     * When false, the vertical highlight line and its two dots are skipped.
     */
    public final boolean showHighlight;
    public final long gridColor;

    public ChartDrawAction(p.c_2 progress, long gridColor, long fillColor, List segments, List markers, boolean showHighlight, double endX, long endColor, long highlightColor) {
        this.progress = progress;
        this.gridColor = gridColor;
        this.fillColor = fillColor;
        this.segments = segments;
        this.markers = markers;
        this.showHighlight = showHighlight;
        this.endX = endX;
        this.endColor = endColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(Object obj) {
        w1.d_2 drawScope = (w1.d_2) obj;
        // The packed size holds the width in the upper 32 bits and the height in the lower 32,
        // both as float bit patterns.
        float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
        // The progress value scales only the clip: 0.5 with width 300 leaves x 0 to 150 visible.
        // Everything is still laid out over the full width.
        float revealedWidth = ((Number) this.progress.d()).floatValue() * width;
        float clipHeight = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
        b0.m1_2 drawContext = drawScope.x();
        // savedState is captured before the clip and passed back in the finally block, which runs
        // even if a draw call throws.
        long savedState = drawContext.o();
        drawContext.i().o();
        try {
            // only the part revealed so far is drawn
            ((s9.c_2) drawContext.i).clipRect(0.0f, 0.0f, revealedWidth, clipHeight, 1);
            // horizontal grid lines, the bottom one thicker
            for (int line = 0; line < 5; line++) {
                float lineY = line * height / 4.0f;
                long lineStart = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
                long lineEnd = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L);
                // Only the bottom line (index 4) gets width 0.8; the rest use 0.5.
                float strokeWidth = line != 4 ? drawScope.s(0.5f) : drawScope.s(0.8f);
                w1.d_2.f0(drawScope, this.gridColor, lineStart, lineEnd, strokeWidth, null, 496);
            }
            // dashed target retention line
            float targetY = ForecastRepository.retentionToY(height, 0.85d);
            // The target line colour is derived from fillColor with 0.5, the same factor the
            // marker lines apply to reviewCurveColor.
            long targetColor = u1.u_2.c(0.5f, this.fillColor);
            long targetStart = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L);
            long targetEnd = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L);
            float thinStrokeWidth = 0.8f;
            float targetStroke = drawScope.s(thinStrokeWidth);
            float dashLength = 4;
            float dashPx = drawScope.s(dashLength);
            float gapLength = 3;
            // Android's DashPathEffect alternates on and off lengths from this array, here 4 on
            // then 3 off (scaled), starting at phase 0.
            float[] targetDash = {dashPx, drawScope.s(gapLength)};
            w1.d_2.f0(drawScope, targetColor, targetStart, targetEnd, targetStroke, new androidx.compose.ui.graphics.AndroidPathEffect(new DashPathEffect(targetDash, 0.0f)), 464);
            // curve without reviews
            u1.i_2 basePath = u1.l_2.a();
            boolean first = true;
            // Samples the unreviewed curve every 0.15 day from day 0 to 30. The first sample goes
            // through g and every later one through f.
            for (double day = 0.0d; day <= 30.0d; day += 0.15d) {
                float pointX = ForecastRepository.dayToX(width, day);
                float pointY = ForecastRepository.retentionToY(height, ForecastRepository.forgettingCurve(day));
                long point = (((long) Float.floatToRawIntBits(pointX)) << 32) | (Float.floatToRawIntBits(pointY) & 4294967295L);
                if (first) {
                    basePath.g(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                    first = false;
                } else {
                    basePath.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                }
            }
            // Repeated addition of 0.15 need not land exactly on 30.0, so the day-30 point is
            // appended explicitly to make the curve reach its right end.
            basePath.f(ForecastRepository.dayToX(width, 30.0d), ForecastRepository.retentionToY(height, ForecastRepository.forgettingCurve(30.0d)));
            u1.i_2 baseFill = u1.l_2.a();
            u1.i_2.a(baseFill, basePath);
            // With y growing downward, (width, height) and (0, height) are the bottom corners, so
            // the closed shape covers the area between the curve and the chart bottom.
            baseFill.f(width, height);
            baseFill.f(0.0f, height);
            baseFill.c();
            t1.b_2 baseBounds = baseFill.e();
            long baseColor = ForecastRepository.baseCurveColor;
            u1.u_2[] baseColors = new u1.u_2[2];
            // Gradient stops take the curve colour with 0.18 and 0.02 and span the two bounds
            // values passed below.
            baseColors[0] = new u1.u_2(u1.u_2.c(0.18f, baseColor));
            baseColors[1] = new u1.u_2(u1.u_2.c(0.02f, baseColor));
            List baseGradient = gb.m_2.i(baseColors);
            w1.d_2.j(drawScope, baseFill, w9.a_2.k(baseBounds.b, baseBounds.d, 8, baseGradient), 0.0f, null, 60);
            float curveStroke = 2;
            // The curve is drawn after its fill so the stroke sits on top of it.
            w1.d_2.E(drawScope, basePath, baseColor, new w1.g_2(drawScope.s(curveStroke), 0.0f, 0, 0, null, 30), 52);
            // area under the curve with reviews
            u1.i_2 reviewFill = u1.l_2.a();
            // Builds one closed area across all segments. Each segment starts at retention 1.0 on
            // its startDay, which joins it to the previous segment's end with a vertical rise,
            // then decays as exp(-elapsed / stability).
            Iterator iterator = this.segments.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    gb.m_2.n();
                    throw null;
                }
                ReviewSegment segment = (ReviewSegment) next;
                double endDay = segment.endDay;
                double stability = segment.stability;
                double startDay = segment.startDay;
                // Example: startDay 5, endDay 10 and stability 5 give a duration of 5 and an end
                // retention of exp(-1), about 0.37.
                double duration = endDay - startDay;
                // Only the first segment goes through g; later ones continue the same shape
                // through f.
                if (index == 0) {
                    reviewFill.g(ForecastRepository.dayToX(width, startDay), ForecastRepository.retentionToY(height, 1.0d));
                } else {
                    reviewFill.f(ForecastRepository.dayToX(width, startDay), ForecastRepository.retentionToY(height, 1.0d));
                }
                for (double elapsed = 0.0d; elapsed <= duration; elapsed += 0.15d) {
                    reviewFill.f(ForecastRepository.dayToX(width, startDay + elapsed), ForecastRepository.retentionToY(height, Math.exp((-elapsed) / stability)));
                }
                // The exact end point is appended for the same reason as day 30 above, because the
                // 0.15 steps may stop short of the duration.
                reviewFill.f(ForecastRepository.dayToX(width, segment.endDay), ForecastRepository.retentionToY(height, Math.exp((-duration) / stability)));
                index = nextIndex;
            }
            // With a non-null lastSegment the area drops to the bottom at its endDay; it then runs
            // back to x 0 along the bottom and closes.
            ReviewSegment lastSegment = (ReviewSegment) gb.l_2.I(this.segments);
            if (lastSegment != null) {
                reviewFill.f(ForecastRepository.dayToX(width, lastSegment.endDay), height);
            }
            reviewFill.f(0.0f, height);
            reviewFill.c();
            t1.b_2 reviewBounds = reviewFill.e();
            long reviewColor = ForecastRepository.reviewCurveColor;
            u1.u_2[] reviewColors = new u1.u_2[2];
            reviewColors[0] = new u1.u_2(u1.u_2.c(0.18f, reviewColor));
            reviewColors[1] = new u1.u_2(u1.u_2.c(0.02f, reviewColor));
            List reviewGradient = gb.m_2.i(reviewColors);
            w1.d_2.j(drawScope, reviewFill, w9.a_2.k(reviewBounds.b, reviewBounds.d, 8, reviewGradient), 0.0f, null, 60);
            // one stroked curve per review segment
            for (ReviewSegment reviewSegment : (List<ReviewSegment>) this.segments) {
                u1.i_2 segmentPath = u1.l_2.a();
                double segmentEnd = reviewSegment.endDay;
                double segmentStability = reviewSegment.stability;
                double segmentStart = reviewSegment.startDay;
                double segmentDuration = segmentEnd - segmentStart;
                boolean firstPoint = true;
                for (double elapsed = 0.0d; elapsed <= segmentDuration; elapsed += 0.15d) {
                    float pointX = ForecastRepository.dayToX(width, segmentStart + elapsed);
                    float pointY = ForecastRepository.retentionToY(height, Math.exp((-elapsed) / segmentStability));
                    long point = (((long) Float.floatToRawIntBits(pointX)) << 32) | (Float.floatToRawIntBits(pointY) & 4294967295L);
                    if (firstPoint) {
                        segmentPath.g(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                        firstPoint = false;
                    } else {
                        segmentPath.f(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 4294967295L)));
                    }
                }
                segmentPath.f(ForecastRepository.dayToX(width, reviewSegment.endDay), ForecastRepository.retentionToY(height, Math.exp((-segmentDuration) / segmentStability)));
                w1.d_2.E(drawScope, segmentPath, ForecastRepository.reviewCurveColor, new w1.g_2(drawScope.s(curveStroke), 0.0f, 0, 0, null, 30), 52);
            }
            // dashed marker lines
            for (Number marker : (Iterable<Number>) this.markers) {
                // Each marker line runs vertically at the marker day, from retention 0.85 (the
                // target line) up to 1.0.
                double markerDay = marker.doubleValue();
                long markerColor = u1.u_2.c(0.5f, ForecastRepository.reviewCurveColor);
                float startX = ForecastRepository.dayToX(width, markerDay);
                float startY = ForecastRepository.retentionToY(height, 0.85d);
                long markerStart = (((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                float endX2 = ForecastRepository.dayToX(width, markerDay);
                float endY = ForecastRepository.retentionToY(height, 1.0d);
                long markerEnd = (((long) Float.floatToRawIntBits(endX2)) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
                float markerStroke = drawScope.s(1);
                float[] markerDash = {drawScope.s(dashLength), drawScope.s(gapLength)};
                w1.d_2.f0(drawScope, markerColor, markerStart, markerEnd, markerStroke, new androidx.compose.ui.graphics.AndroidPathEffect(new DashPathEffect(markerDash, 0.0f)), 464);
            }
            // marker dots
            for (Number marker : (Iterable<Number>) this.markers) {
                // Both circles share a centre and a radius (the scaled gap length 3). The
                // highlightColor one goes first with no style argument, then the reviewCurveColor
                // one with a 1.2-width style, so the second is painted over the first.
                float dotX = ForecastRepository.dayToX(width, marker.doubleValue());
                float dotY = ForecastRepository.retentionToY(height, 1.0d);
                long dotCenter = (((long) Float.floatToRawIntBits(dotX)) << 32) | (Float.floatToRawIntBits(dotY) & 4294967295L);
                w1.d_2.L(drawScope, this.highlightColor, drawScope.s(gapLength), dotCenter, null, 120);
                w1.d_2.L(drawScope, ForecastRepository.reviewCurveColor, drawScope.s(gapLength), dotCenter, new w1.g_2(drawScope.s(1.2f), 0.0f, 0, 0, null, 30), 104);
            }
            if (this.showHighlight) {
                // The line spans the full height at endX, with the same 0.8 width as the target
                // line.
                float highlightX = ForecastRepository.dayToX(width, this.endX);
                w1.d_2.f0(drawScope, u1.u_2.c(0.4f, this.endColor),
                        (((long) Float.floatToRawIntBits(highlightX)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L),
                        (((long) Float.floatToRawIntBits(highlightX)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L),
                        drawScope.s(thinStrokeWidth), null, 496);
                // baseY is the unreviewed curve's retention at endX and reviewY below is the
                // reviewed one, so the two dots set them side by side.
                float baseY = ForecastRepository.retentionToY(height, ForecastRepository.forgettingCurve(this.endX));
                // retention of the segment that contains endX, or of the last one
                Iterator segmentIterator = this.segments.iterator();
                int segmentIndex = 0;
                double retention;
                // Stops at the first segment whose endDay is past endX, or at the last segment.
                // max(0, ...) gives retention 1.0 when endX precedes that segment's start.
                // Example: segments 0–5 and 5–15 with endX 12 pick the second, giving exp(-7 /
                // stability). With no segments, retention stays 0.0.
                while (true) {
                    if (!segmentIterator.hasNext()) {
                        retention = 0.0d;
                        break;
                    }
                    Object nextSegment = segmentIterator.next();
                    int followingIndex = segmentIndex + 1;
                    if (segmentIndex < 0) {
                        gb.m_2.n();
                        throw null;
                    }
                    ReviewSegment current = (ReviewSegment) nextSegment;
                    if (this.endX < current.endDay || segmentIndex == this.segments.size() - 1) {
                        retention = Math.exp(-Math.max(0.0d, this.endX - current.startDay) / current.stability);
                        break;
                    }
                    segmentIndex = followingIndex;
                }
                fb.Pair[] points = new fb.Pair[2];
                float reviewY = ForecastRepository.retentionToY(height, retention);
                points[0] = new fb.Pair(Float.valueOf(baseY), new u1.u_2(ForecastRepository.baseCurveColor));
                points[1] = new fb.Pair(Float.valueOf(reviewY), new u1.u_2(ForecastRepository.reviewCurveColor));
                // Each dot is painted twice at the scaled radius 3.5: first in highlightColor
                // without a style, then in the curve colour with a 1.5-width style.
                for (fb.Pair pair : gb.m_2.i(points)) {
                    float pointY = ((Number) pair.getFirst()).floatValue();
                    long pointColor = ((u1.u_2) pair.getSecond()).a;
                    float dotRadius = 3.5f;
                    w1.d_2.L(drawScope, this.highlightColor, drawScope.s(dotRadius),
                            (((long) Float.floatToRawIntBits(highlightX)) << 32) | (Float.floatToRawIntBits(pointY) & 4294967295L), null, 120);
                    w1.d_2.L(drawScope, pointColor, drawScope.s(dotRadius),
                            (((long) Float.floatToRawIntBits(highlightX)) << 32) | (Float.floatToRawIntBits(pointY) & 4294967295L),
                            new w1.g_2(drawScope.s(1.5f), 0.0f, 0, 0, null, 30), 104);
                }
            }
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on every exit, including a thrown draw call, passing back the state captured
            // before the clip.
            r.o_2.v(drawContext, savedState);
        }
    }
}
