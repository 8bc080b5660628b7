/*
 * Lays out a 30-day forecast chart inside a box scope: a left column of percentage labels, a strip
 * of day markers above, a canvas drawn by ChartDrawAction, a right axis with two labels and a row
 * of day labels underneath. Every child is placed from three fixed sizes (left axis 32, top strip
 * 14, right axis 28) plus the chart width and height left over from the scope. Three values are
 * cached in composer slots and rebuilt only when their inputs change: the marker positions, the
 * PointerInputHandler for taps and the draw block. The draw block takes the data, scroll,
 * animation and page inputs, while the tap handler takes labelFormatter, density, leftAxisWidth
 * and chartWidthPx.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compat.LocalizedStrings;
import app.compat.RangeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * b is the three-argument content callback, taking a scope, a composer and a changed mask, and it
 * returns Unit on both paths.
 */
public final class ForecastChart implements ub.q_2 {
    public final j3.c_2 density;
    public final List dataPoints;
    public final Function1 labelFormatter;
    public final View view;
    public final Function1 onTap;
    public final y0.u0_2 typography;
    public final p.c_2 scrollState;
    public final long animStart;
    public final long textColor;
    public final List pages;
    public final long duration;
    public final boolean animated;
    public final double ratio;
    public final long delay;

    public ForecastChart(j3.c_2 density, List dataPoints, Function1 labelFormatter, View view, Function1 onTap, y0.u0_2 typography, p.c_2 scrollState, long animStart, long textColor, List pages, long duration, boolean animated, double ratio, long delay) {
        this.density = density;
        this.dataPoints = dataPoints;
        this.labelFormatter = labelFormatter;
        this.view = view;
        this.onTap = onTap;
        this.typography = typography;
        this.scrollState = scrollState;
        this.animStart = animStart;
        this.textColor = textColor;
        this.pages = pages;
        this.duration = duration;
        this.animated = animated;
        this.ratio = ratio;
        this.delay = delay;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        x.t_2 scope = (x.t_2) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        n1.j_2 topStart = n1.c_2.g;
        // When bits 1 and 2 of changed are both clear, they are filled from composer.g(scope): 4
        // if it returns true, otherwise 2. For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The body runs only when composer.W returns true. Otherwise the else branch calls
        // composer.Z() and nothing below is emitted.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            float leftAxisWidth = 32;
            float topPadding = 14;
            float rightAxisWidth = 28;
            // The chart width is what remains of scope.c() after both axes, floored at 0. For
            // example, 300 gives 300 − 32 − 28 = 240, while 50 gives −10 and becomes 0.
            float availableWidth = scope.c() - leftAxisWidth - rightAxisWidth;
            j3.f_2 availableWidthDp = new j3.f_2(availableWidth);
            float zero = 0;
            float chartWidth = RangeUtils.coerceAtLeast(availableWidthDp, new j3.f_2(zero)).g;
            // The 20 subtracted here leaves room for the day-label row, which sits 2 below the
            // chart. For example, scope.b() 200 gives 200 − 20 − 14 = 166.
            float availableHeight = scope.b() - 20 - topPadding;
            float chartHeight = RangeUtils.coerceAtLeast(new j3.f_2(availableHeight), new j3.f_2(zero)).g;
            j3.c_2 density = this.density;
            float chartWidthPx = density.s(chartWidth);
            float chartHeightPx = density.s(chartHeight);
            // chartWidthPx, chartHeightPx and minLabelGapPx all come from density.s, so marker x
            // values, label positions and the gap share one unit.
            float minLabelGapPx = density.s(10);
            List dataPoints = this.dataPoints;
            boolean pointsChanged = composer.g(dataPoints) | composer.d(chartWidthPx) | composer.d(minLabelGapPx);
            Object pointsValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // The marker list is rebuilt when dataPoints, chartWidthPx or minLabelGapPx changes,
            // or when the slot still holds y0.l_2.a. Otherwise the list stored by composer.o0 on
            // an earlier pass is reused.
            if (pointsChanged || pointsValue == empty) {
                ArrayList points = new ArrayList<>();
                pointsValue = points;
                Iterator pointIterator = dataPoints.iterator();
                while (pointIterator.hasNext()) {
                    // Each data point is a day count on the 0–30 scale of the bottom labels, and
                    // its label is built from its value and "D".
                    double dayValue = ((Number) pointIterator.next()).doubleValue();
                    String dayLabel = a2.g0_2.h(wb.a_2.a(dayValue), "D");
                    // x is proportional to day/30: with chartWidthPx 600, day 15 gives 300 and day
                    // 30 gives 600.
                    float pointX = (float) (chartWidthPx * (dayValue / 30.0));
                    // keep neighbouring markers at least the minimum gap apart
                    Triple previous = (Triple) CollectionsKt.lastOrNull(points);
                    if (previous != null) {
                        Number previousX = (Number) previous.getThird();
                        // With a gap of 20, days 5 and 5.5 map to 100 and 110, so the second
                        // marker moves to 120. A run of close points shifts step by step to the
                        // right, so later markers can pass chartWidthPx, and list order decides
                        // which point moves.
                        if (pointX - previousX.floatValue() < minLabelGapPx) {
                            pointX = previousX.floatValue() + minLabelGapPx;
                        }
                    }
                    // Each Triple holds the day value, its label and the final x, in that order.
                    // The marker loop below reads the label and x.
                    points.add(new Triple(Double.valueOf(dayValue), dayLabel, Float.valueOf(pointX)));
                }
                composer.o0(pointsValue);
            }
            ArrayList markers = (ArrayList) pointsValue;
            x.b0_2 fillMax = x.u1_2.c;
            Float chartWidthKey = chartWidthPx;
            Function1 labelFormatter = this.labelFormatter;
            // The tap handler is recreated only when labelFormatter, density, chartWidthPx, view,
            // onTap or typography changes.
            boolean tapChanged = composer.g(labelFormatter) | composer.g(density) | composer.d(chartWidthPx);
            View view = this.view;
            boolean tapChanged2 = tapChanged | composer.i(view);
            Function1 onTap = this.onTap;
            boolean tapChanged3 = tapChanged2 | composer.g(onTap) | composer.g(typography);
            Object tapHandler = composer.R();
            if (tapChanged3 || tapHandler == empty) {
                // The handler also receives leftAxisWidth, the same left offset the canvas is
                // placed at below.
                tapHandler = new PointerInputHandler(labelFormatter, density, leftAxisWidth, chartWidthPx, view, onTap, typography);
                composer.o0(tapHandler);
            }
            n1.r_2 chartModifier = h2.g0_2.a(fillMax, chartWidthKey, (PointerInputEventHandler) tapHandler);
            k2.r0_2 boxPolicy = x.o_2.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(chartModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            // Each node is emitted the same way. First composer.i0() runs, then
            // composer.l(constructor) when composer.S is true or composer.r0() when it is false.
            // After that, the measure policy, composition local map, key hash and materialized
            // modifier are set in that order.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashValue, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // left axis with percentage labels
            n1.o_2 modifierCompanion = n1.o_2.b;
            // Left axis, canvas and right axis share the same top offset and height. The canvas
            // starts at leftAxisWidth and the right axis at leftAxisWidth + chartWidth, so
            // changing any width constant must keep these offsets in step.
            n1.r_2 leftAxisModifier = x.u1_2.g(x.u1_2.p(x.c_2.v(modifierCompanion, 0.0F, topPadding, 1), leftAxisWidth), chartHeight);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.f, n1.c_2.t, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(leftAxisModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocalMap, setLocalMap, composer);
            r.o_2.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            // The group opened here is ended by composer.r(false) after the loop, and the column
            // node by the composer.r(true) that follows it.
            composer.f0(591824095);
            // Five labels run from 100% down to 0% in quarter steps.
            Iterator percentIterator = CollectionsKt.listOf(new String[]{"100%", "75%", "50%", "25%", "0%"}).iterator();
            long textColor;
            while (true) {
                boolean hasNext = percentIterator.hasNext();
                // textColor is assigned on each pass, so it still holds this.textColor after the
                // loop ends, where the draw block and the bottom labels read it.
                textColor = this.textColor;
                if (!hasNext) {
                    break;
                }
                v0.k1.a((String) percentIterator.next(), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ForecastRepository.j0(9.0, null, 0.0, 0.0, 30), composer, 0, 24576, 114682);
            }
            composer.r(false);
            composer.r(true);
            // day markers above the chart
            n1.r_2 markerBoxModifier = x.u1_2.g(x.u1_2.p(x.c_2.v(modifierCompanion, leftAxisWidth, 0.0F, 2), chartWidth), topPadding);
            k2.r0_2 markerBoxPolicy = x.o_2.d(topStart, false);
            int markerKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap markerLocalMap = composer.m();
            n1.r_2 markerMaterialized = n1.a_2.c(markerBoxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 markerConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(markerConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(markerBoxPolicy, m2.f_2.f, composer);
            y0.q_2.M(markerLocalMap, m2.f_2.e, composer);
            y0.q_2.y(composer, markerKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(markerMaterialized, m2.f_2.d, composer);
            // Markers sit halfway down the top strip, in the same units as their stored x values.
            float markerY = density.s(topPadding) / 2.0F;
            composer.f0(-1900114239);
            int markerCount = markers.size();
            // Markers are drawn in list order at their adjusted x, so a marker shifted by the gap
            // rule appears to the right of its true day.
            for (int index = 0; index < markerCount; index++) {
                Triple marker = (Triple) markers.get(index);
                String markerLabel = (String) marker.getSecond();
                float markerX = ((Number) marker.getThird()).floatValue();
                ForecastRepository.axisLabel(markerLabel, ForecastRepository.j0(8.0, b3.k_2.k, 0.0, 0.0, 28), ForecastRepository.labelAnchor, markerX, markerY, composer, 384);
            }
            composer.r(false);
            composer.r(true);
            // chart canvas
            n1.r_2 canvasModifier = x.u1_2.g(x.u1_2.p(x.c_2.u(modifierCompanion, leftAxisWidth, topPadding), chartWidth), chartHeight);
            p.c_2 scrollState = this.scrollState;
            // The draw block is rebuilt when any of scrollState, animStart, textColor, pages,
            // dataPoints, duration, animated, ratio or delay changes, or when the slot holds
            // y0.l_2.a. Otherwise the stored ChartDrawAction is reused.
            boolean drawChanged = composer.i(scrollState);
            long animStart = this.animStart;
            boolean drawChanged2 = drawChanged | composer.f(animStart) | composer.f(textColor);
            List pages = this.pages;
            boolean drawChanged3 = drawChanged2 | composer.i(pages);
            boolean drawChanged4 = composer.i(dataPoints) | drawChanged3;
            long duration = this.duration;
            boolean drawChanged5 = drawChanged4 | composer.f(duration);
            boolean animated = this.animated;
            boolean drawChanged6 = composer.h(animated) | drawChanged5;
            double ratio = this.ratio;
            boolean drawChanged7 = drawChanged6 | composer.c(ratio);
            long delay = this.delay;
            boolean drawChanged8 = drawChanged7 | composer.f(delay);
            Object drawBlock = composer.R();
            long labelColor;
            // labelColor is set to textColor on both paths, so the bottom labels use the same
            // color whether or not the draw block was rebuilt.
            if (!drawChanged8 && drawBlock != empty) {
                labelColor = textColor;
            } else {
                drawBlock = new ChartDrawAction(scrollState, animStart, labelColor = textColor, pages, dataPoints, animated, ratio, delay, duration);
                composer.o0(drawBlock);
            }
            r.p_2.a(canvasModifier, (Function1) drawBlock, composer, 0);
            // right axis
            n1.r_2 rightAxisModifier = x.u1_2.g(x.u1_2.p(x.c_2.u(modifierCompanion, leftAxisWidth + chartWidth, topPadding), rightAxisWidth), chartHeight);
            k2.r0_2 rightBoxPolicy = x.o_2.d(topStart, false);
            int rightKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rightLocalMap = composer.m();
            n1.r_2 rightMaterialized = n1.a_2.c(rightAxisModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 rightConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(rightConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 rightSetMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rightBoxPolicy, rightSetMeasurePolicy, composer);
            m2.d_2 rightSetLocalMap = m2.f_2.e;
            y0.q_2.M(rightLocalMap, rightSetLocalMap, composer);
            Integer rightKeyHashValue = rightKeyHash;
            m2.d_2 rightSetKeyHash = m2.f_2.g;
            y0.q_2.y(composer, rightKeyHashValue, rightSetKeyHash);
            m2.c_2 rightApplyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, rightApplyKeyHash);
            m2.d_2 rightSetModifier = m2.f_2.d;
            y0.q_2.M(rightMaterialized, rightSetModifier, composer);
            float rightLabelX = density.s(rightAxisWidth) / 2.0F;
            b3.k_2 labelWeight = b3.k_2.k;
            // chartHeightPx × 0.15 places 85% at 85 % of the height measured up from the bottom;
            // with a height of 200 it sits at y 30. The 0% label sits density.s(4) above the
            // bottom edge and uses baselineAnchor instead of labelAnchor.
            ForecastRepository.axisLabel("85%", ForecastRepository.j0(9.0, labelWeight, 0.0, 0.0, 28), ForecastRepository.labelAnchor, rightLabelX, (float) (chartHeightPx * 0.15000000000000002), composer, 390);
            ForecastRepository.axisLabel("0%", ForecastRepository.j0(9.0, labelWeight, 0.0, 0.0, 28), ForecastRepository.baselineAnchor, rightLabelX, chartHeightPx - density.s(4), composer, 390);
            composer.r(true);
            // day labels below the chart
            n1.r_2 bottomRowModifier = x.u1_2.p(x.c_2.u(modifierCompanion, leftAxisWidth, topPadding + chartHeight + 2), chartWidth);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.f, n1.c_2.p, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(bottomRowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(rightConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, rightSetMeasurePolicy, composer);
            y0.q_2.M(rowLocalMap, rightSetLocalMap, composer);
            r.o_2.t(rowKeyHash, composer, rightSetKeyHash, composer, rightApplyKeyHash);
            y0.q_2.M(rowMaterialized, rightSetModifier, composer);
            composer.f0(629443469);
            // Seven labels, a localized one for today and then 5d to 30d, match the day/30 scale
            // used for marker x.
            Iterator dayIterator = CollectionsKt.listOf(new String[]{LocalizedStrings.get("statistics.prediction.today"), "5d", "10d", "15d", "20d",
                    "25d", "30d"}).iterator();
            while (dayIterator.hasNext()) {
                v0.k1.a((String) dayIterator.next(), null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ForecastRepository.j0(8.0, null, 0.0, 0.0, 30), composer, 0, 24576, 114682);
            }
            m.f0_2.A(composer, false, true, true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
