/*
 * Composer-driven body for the study-time statistics section. A column with spacing 16 holds a
 * header row (localized title, subtitle and today's minutes) and a value row (an animated minute
 * count, its unit and the active and total averages), followed by a bar chart over itemsState. The
 * big number comes from minutesState, but the today text uses the todayMinutes given at
 * construction, so the two can differ. isLoading and showAverage go to both the number and the
 * chart, and the chart's formatter is created once and then stored.
 */
package app.ui;

import java.util.List;

import format.ValueFormatters;
import app.compat.LocalizedStrings;

public final class StudyTimeContent implements ub.q_2 {
    public final int $avgActive;
    public final int $avgTotal;
    public final int $count;
    public final boolean $isLoading;
    public final List $items;
    public final y0.u0_2 $itemsState;
    public final y0.u0_2 $minutesState;
    public final ColorScheme $palette;
    public final boolean $showAverage;
    public final int $todayMinutes;

    /**
     * Every field is fixed here; only minutesState and itemsState are read with getValue during
     * composition.
     */
    public StudyTimeContent(List items, int count, ColorScheme palette, boolean isLoading, boolean showAverage, int todayMinutes, int avgActive, int avgTotal, y0.u0_2 minutesState, y0.u0_2 itemsState) {
        this.$items = items;
        this.$count = count;
        this.$palette = palette;
        this.$isLoading = isLoading;
        this.$showAverage = showAverage;
        this.$todayMinutes = todayMinutes;
        this.$avgActive = avgActive;
        this.$avgTotal = avgTotal;
        this.$minutesState = minutesState;
        this.$itemsState = itemsState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 scope = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Same skip rule as the forecast content: changed 16 skips, while 0 or 17 composes. When W
        // returns false, only Z runs.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // The column opened here closes at the last r(true) after the chart. The header row
            // closes at the first r(true) and the value row at the second.
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(16), n1.c_2.s, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 columnMaterialized = n1.a_2.c(companion, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer columnKey = columnHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, columnKey, setKeyHash);
            m2.c_2 nodeUpdate = m2.f_2.h;
            y0.q_2.I(composer, nodeUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnMaterialized, setModifier, composer);
            n1.r_2 headerModifier = x.u1_2.e(companion, 1.0F);
            n1.i_2 bottomAlignment = n1.c_2.p;
            x.p1_2 headerPolicy = x.n1_2.a(x.i_2.a, bottomAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerPolicy, setPolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            String string = LocalizedStrings.getString("statistics.studyTime.title");
            String string2 = LocalizedStrings.getString("statistics.studyTime.subtitle");
            ColorScheme palette = this.$palette;
            ForecastRepository.u(palette, string, string2, null, composer, 0, 8);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            // todayMinutes fills the single %lld; for example, 25 puts 25 into the localized text.
            String todayText = LocalizedStrings.formatString("statistics.studyTime.todayMinutes %lld", this.$todayMinutes);
            x2.o0_2 todayStyle = ForecastRepository.j0(13.0, b3.k_2.l, 0.0, 0.0, 28);
            long todayColor = palette.textMuted;
            // smallPadding 4 is the second float for the today text and the first float for the
            // average text.
            float smallPadding = 4;
            v0.k1.a(todayText, x.c_2.A(companion, 0.0F, smallPadding, 0.0F, 0.0F, 13), todayColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, todayStyle, composer, 48, 0, 131064);
            composer.r(true);
            x.p1_2 valuePolicy = x.n1_2.a(x.i_2.g(8), bottomAlignment, composer, 6);
            int valueHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap valueLocals = composer.m();
            n1.r_2 valueMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(valuePolicy, setPolicy, composer);
            y0.q_2.M(valueLocals, setLocals, composer);
            r.o_2.t(valueHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(valueMaterialized, setModifier, composer);
            // minutesState is unboxed through Number and widened to double, so 45 becomes 45.0. A
            // non-Number value fails the cast.
            double minutes = ((Number) this.$minutesState.getValue()).intValue();
            x2.o0_2 minutesStyle = ForecastRepository.j0(38.0, AppTheme.numberWeight, 0.0, 0.0, 28);
            long minutesColor = palette.textPrimary;
            androidx.compose.ui.layout.HorizontalAlignmentLine minutesBaseline = k2.d_2.a;
            androidx.compose.foundation.layout.WithAlignmentLineElement minutesModifier = new androidx.compose.foundation.layout.WithAlignmentLineElement(minutesBaseline);
            boolean isLoading = this.$isLoading;
            boolean showAverage = this.$showAverage;
            // isLoading and showAverage fill the positions where the forecast content passes its
            // animate flag and compact, with 150L instead of 50L.
            AppTheme.animatedNumber(minutes, minutesStyle, minutesColor, isLoading, showAverage, 150L, 0, minutesModifier, composer, 1572864, 160);
            String minutesUnit = LocalizedStrings.getString("statistics.unit.minutes");
            x2.o0_2 unitStyle = ForecastRepository.j0(17.0, b3.k_2.m, 0.0, 0.0, 28);
            long unitColor = palette.textSecondary;
            androidx.compose.ui.layout.HorizontalAlignmentLine unitBaseline = k2.d_2.a;
            v0.k1.a(minutesUnit, new androidx.compose.foundation.layout.WithAlignmentLineElement(unitBaseline), unitColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0,
                    131064);
            // Both averages fill the two %lld in order; for example, avgActive 12 and avgTotal 30
            // fill the first and second.
            String averageText = LocalizedStrings.formatString("statistics.studyTime.avgActive %lld %lld", this.$avgActive, this.$avgTotal);
            x2.o0_2 averageStyle = ForecastRepository.j0(13.5, b3.k_2.k, 0.0, 0.0, 28);
            long averageColor = palette.textMuted;
            androidx.compose.ui.layout.HorizontalAlignmentLine averageBaseline = k2.d_2.a;
            v0.k1.a(averageText, x.c_2.A(new androidx.compose.foundation.layout.WithAlignmentLineElement(averageBaseline), smallPadding, 0.0F, 0.0F, 0.0F, 14), averageColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, averageStyle, composer, 0, 0, 131064);
            composer.r(true);
            List chartValues = (List) this.$itemsState.getValue();
            // Formatter lambda, remembered across recompositions
            Object remembered = composer.R();
            if (remembered == y0.l_2.a) {
                // Created only when R yields the y0.l_2.a marker and then stored with o0; 11 is
                // passed to ValueFormatters as is.
                remembered = new ValueFormatters(11);
                composer.o0(remembered);
            }
            ub.l_2 formatter = (ub.l_2) remembered;
            // $count takes the slot where the forecast chart gets its selected index. The chart
            // gets no modifier, height 0.0F, the formatter and no selection handler.
            AppTheme.barChart(chartValues, this.$items, this.$count, palette, isLoading, showAverage, null, 0.0F, formatter, null, composer, 805306368, 0, 1472);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
