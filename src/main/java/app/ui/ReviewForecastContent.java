/*
 * Composer-driven body for the statistics section that shows the forecast and the memory library.
 * In order, it draws a localized header, then a row with the selected day's due label, an animated
 * word count, the unit and the week total. After that come a per-day bar chart with a selection
 * handler, a hint, a divider, the library title and total, the breakdown, and one legend row per
 * memory item. Three state holders are read many times: selectedDay indexes both days and the
 * dayWords counts, dayWords supplies the per-day counts, and showForecast feeds the animation flag
 * of the number, the chart and the breakdown.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import app.share.StateUpdateHandler;
import app.compat.LocalizedStrings;

/**
 * All fields are set once in the constructor. The three y0.u0_2 holders are read with getValue on
 * each pass, so the shown day, counts and animation follow them, while the other fields keep their
 * constructed values.
 */
public final class ReviewForecastContent implements ub.q_2 {
    public final boolean compact;
    public final y0.u0_2 dayWords;
    public final List days;
    public final int memoryCount;
    public final List memoryItems;
    public final ColorScheme palette;
    public final y0.u0_2 selectedDay;
    public final y0.u0_2 showForecast;
    public final int weekTotal;

    public ReviewForecastContent(ColorScheme palette, List days, boolean compact, List memoryItems, int memoryCount, int weekTotal, y0.u0_2 selectedDay, y0.u0_2 dayWords, y0.u0_2 showForecast) {
        this.palette = palette;
        this.days = days;
        this.compact = compact;
        this.memoryItems = memoryItems;
        this.memoryCount = memoryCount;
        this.weekTotal = weekTotal;
        this.selectedDay = selectedDay;
        this.dayWords = dayWords;
        this.showForecast = showForecast;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 scope = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int changed = (Integer) obj3;
        Object zero = 0;
        // getClass() only makes a null scope throw NullPointerException; the scope is not used
        // after this.
        scope.getClass();
        // The second argument is false only when bits 0 and 4 of changed read exactly 0 and 1. For
        // example, changed 16 masks to 0x10, which equals 16, so it gives false, while 17 (0x11)
        // and 0 both give true. When W returns false the whole body is skipped and Z runs instead.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            String title = LocalizedStrings.getString("statistics.reviewForecast.title");
            String subtitle = LocalizedStrings.getString("statistics.reviewForecast.subtitle");
            ColorScheme palette = this.palette;
            ForecastRepository.u(palette, title, subtitle, null, composer, 0, 8);
            n1.o_2 companion = n1.o_2.b;
            // Full-width header modifier with 18 passed as the second float; the value row and
            // week total sit inside it.
            n1.r_2 headerModifier = x.c_2.A(x.u1_2.e(companion, 1.0F), 0.0F, 18, 0.0F, 0.0F, 13);
            n1.i_2 centerAlignment = n1.c_2.r;
            x.m0_2 startArrangement = x.i_2.a;
            x.p1_2 headerPolicy = x.n1_2.a(startArrangement, centerAlignment, composer, 48);
            // Each node takes its hash from composer.T just before it begins and hands it to
            // setKeyHash.
            int headerHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            // Every row below repeats this block: i0, then l with nodeFactory when S is set or r0
            // otherwise, then the policy, locals, key hash and modifier setters. Each i0 is
            // matched by a later r(true): this header row after the week total, the value row
            // after the unit text, the library header after its total, the legend after the loop,
            // and each legend item at the end of its pass.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(headerPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(headerLocals, setLocals, composer);
            Integer headerKey = headerHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, headerKey, setKeyHash);
            m2.c_2 nodeUpdate = m2.f_2.h;
            y0.q_2.I(composer, nodeUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(headerMaterialized, setModifier, composer);
            // The same spacing of 8 is reused as the gap inside each legend item row.
            float spacing = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = x.i_2.g(spacing);
            n1.i_2 bottomAlignment = n1.c_2.p;
            // The label, number and unit in this row each get a WithAlignmentLineElement on the
            // same line k2.d_2.a, so they align to one line.
            x.p1_2 valuePolicy = x.n1_2.a(spacedArrangement, bottomAlignment, composer, 6);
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
            y0.u0_2 selectedDay = this.selectedDay;
            // The bounds check stops a stale or negative index from throwing. With 7 days, index 3
            // formats days.get(3), while -1 or 7 formats the label with a blank argument.
            int dayIndex = ((Number) selectedDay.getValue()).intValue();
            List days = this.days;
            String dayDue = LocalizedStrings.formatString("statistics.reviewForecast.dayDue %@",
                    dayIndex >= 0 && dayIndex < days.size() ? days.get(dayIndex) : "");
            b3.k_2 mediumWeight = b3.k_2.l;
            x2.o0_2 dayDueStyle = ForecastRepository.j0(15.0, mediumWeight, 0.0, 0.0, 28);
            long dayDueColor = palette.textSecondary;
            androidx.compose.ui.layout.HorizontalAlignmentLine dayDueBaseline = k2.d_2.a;
            v0.k1.a(dayDue, new androidx.compose.foundation.layout.WithAlignmentLineElement(dayDueBaseline), dayDueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dayDueStyle, composer, 0, 0,
                    131064);
            // The key and count pair is built from the same index as the label. A new androidx.compose.runtime.JoinedKey is
            // created only when y0.q_2.w returns null for the slot at reader.g.
            Integer dayKey = ((Number) selectedDay.getValue()).intValue();
            androidx.compose.runtime.State dayWords = this.dayWords;
            List wordCounts = (List) dayWords.getValue();
            int wordIndex = ((Number) selectedDay.getValue()).intValue();
            // Word count of the selected day, 0 when the index is out of range
            Object dayCount;
            if (wordIndex >= 0 && wordIndex < wordCounts.size()) {
                dayCount = wordCounts.get(wordIndex);
            } else {
                dayCount = zero;
            }
            // The movable group is keyed by the day and its count (the inlined slot read that reused an equal key is the
            // runtime's own work).
            composer.d0(1996170171, new androidx.compose.runtime.JoinedKey(dayKey, dayCount));
            List counts = (List) dayWords.getValue();
            int countIndex = ((Number) selectedDay.getValue()).intValue();
            // The count is read from dayWords again under the same bounds rule and widened to
            // double. For example, counts [12, 30, 5] with index 1 give 30.0, and index 5 gives
            // 0.0. A non-Number entry fails the cast.
            double dayValue = ((Number) (countIndex >= 0 && countIndex < counts.size() ? counts.get(countIndex) : zero)).intValue();
            x2.o0_2 numberStyle = ForecastRepository.j0(34.0, AppTheme.numberWeight, 0.0, 0.0, 28);
            long numberColor = palette.textPrimary;
            androidx.compose.runtime.State showForecast = this.showForecast;
            // showForecast is read separately for the number, the chart and the breakdown, so all
            // three follow the same state.
            boolean animate = (Boolean) showForecast.getValue();
            androidx.compose.ui.layout.HorizontalAlignmentLine numberBaseline = k2.d_2.a;
            androidx.compose.foundation.layout.WithAlignmentLineElement numberModifier = new androidx.compose.foundation.layout.WithAlignmentLineElement(numberBaseline);
            boolean compact = this.compact;
            // The day's number passes 50L where StudyTimeContent passes 150L, and compact in the
            // slot where that file passes showAverage.
            AppTheme.animatedNumber(dayValue, numberStyle, numberColor, animate, compact, 50L, 0, numberModifier, composer, 1572864, 160);
            // r(false) follows the d0 keyed group, so only the animated number sits inside it and
            // the unit text comes after it.
            composer.r(false);
            String wordsUnit = LocalizedStrings.getString("statistics.unit.words");
            x2.o0_2 unitStyle = ForecastRepository.j0(15.0, b3.k_2.m, 0.0, 0.0, 28);
            long unitColor = palette.textSecondary;
            androidx.compose.ui.layout.HorizontalAlignmentLine unitBaseline = k2.d_2.a;
            v0.k1.a(wordsUnit, new androidx.compose.foundation.layout.WithAlignmentLineElement(unitBaseline), unitColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 0, 0,
                    131064);
            composer.r(true);
            // The same call with 1.0F also separates the library title from its total.
            x.c_2.f(x.q1_2.a(1.0F), composer);
            // weekTotal goes straight into the varargs, while the library total below builds its
            // Object[] by hand; both yield a one-element array.
            String weekTotalText = LocalizedStrings.formatString("statistics.reviewForecast.weekTotal %lld", this.weekTotal);
            b3.k_2 normalWeight = b3.k_2.k;
            x2.o0_2 weekTotalStyle = ForecastRepository.j0(13.0, normalWeight, 0.0, 0.0, 28);
            v0.k1.a(weekTotalText, null, palette.textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, weekTotalStyle, composer, 0, 0, 131066);
            composer.r(true);
            // The chart gets the whole dayWords list and the raw selectedIndex. Unlike the label
            // and number above, there is no bounds check at this point.
            List wordsPerDay = (List) dayWords.getValue();
            int selectedIndex = ((Number) selectedDay.getValue()).intValue();
            boolean chartAnimate = (Boolean) showForecast.getValue();
            // Chart height is 104; topPadding 16 is reused for the hint and the legend row.
            float chartHeight = 104;
            float topPadding = 16;
            n1.r_2 chartModifier = x.c_2.A(companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            // Selection callback, remembered across recompositions
            Object onSelect = composer.R();
            if (onSelect == y0.l_2.a) {
                // Built only when R yields the y0.l_2.a marker and then stored with o0, so later
                // passes reuse the same handler bound to selectedDay.
                onSelect = new StateUpdateHandler(selectedDay, 12);
                composer.o0(onSelect);
            }
            // The ninth argument is null and onSelect goes in the tenth; StudyTimeContent passes
            // its ValueFormatters ninth and null tenth.
            AppTheme.barChart(wordsPerDay, days, selectedIndex, palette, chartAnimate, compact, chartModifier, chartHeight, null, (ub.l_2) onSelect, composer, 14155776, 6, 768);
            String hint = LocalizedStrings.getString("statistics.reviewForecast.hint");
            x2.o0_2 hintStyle = ForecastRepository.j0(13.0, null, 0.0, 5.0, 22);
            long hintColor = palette.textSecondary;
            v0.k1.a(hint, x.c_2.A(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, hintStyle, composer, 48, 0, 131064);
            // The divider uses palette.dividerColor, with 22 passed as the modifier's second
            // float.
            ForecastRepository.x(palette.dividerColor, x.c_2.y(companion, 0.0F, 22, 1), composer, 48, 0);
            // The library header is full width, with 14 as the fourth float. It uses bottom
            // alignment rather than the center alignment of the top header row.
            n1.r_2 libraryHeaderModifier = x.c_2.A(x.u1_2.e(companion, 1.0F), 0.0F, 0.0F, 0.0F, 14, 7);
            x.p1_2 libraryHeaderPolicy = x.n1_2.a(startArrangement, bottomAlignment, composer, 0);
            int libraryHeaderHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap libraryHeaderLocals = composer.m();
            n1.r_2 libraryHeaderMaterialized = n1.a_2.c(libraryHeaderModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(libraryHeaderPolicy, setPolicy, composer);
            y0.q_2.M(libraryHeaderLocals, setLocals, composer);
            r.o_2.t(libraryHeaderHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(libraryHeaderMaterialized, setModifier, composer);
            String libraryTitle = LocalizedStrings.getString("statistics.memoryLibrary.title");
            x2.o0_2 libraryTitleStyle = ForecastRepository.j0(16.0, mediumWeight, 0.0, 0.0, 28);
            long libraryTitleColor = palette.textPrimary;
            androidx.compose.ui.layout.HorizontalAlignmentLine libraryTitleBaseline = k2.d_2.a;
            v0.k1.a(libraryTitle, new androidx.compose.foundation.layout.WithAlignmentLineElement(libraryTitleBaseline), libraryTitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, libraryTitleStyle, composer, 0, 0,
                    131064);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            Object[] totalArgs = new Object[1];
            // memoryCount feeds both the total label and memoryBreakdown, so both receive the
            // figure given to the constructor.
            int memoryCount = this.memoryCount;
            totalArgs[0] = memoryCount;
            String libraryTotal = LocalizedStrings.formatString("statistics.memoryLibrary.total %lld", totalArgs);
            x2.o0_2 libraryTotalStyle = ForecastRepository.j0(12.5, normalWeight, 0.0, 0.0, 28);
            long libraryTotalColor = palette.textMuted;
            androidx.compose.ui.layout.HorizontalAlignmentLine libraryTotalBaseline = k2.d_2.a;
            v0.k1.a(libraryTotal, new androidx.compose.foundation.layout.WithAlignmentLineElement(libraryTotalBaseline), libraryTotalColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, libraryTotalStyle, composer, 0, 0,
                    131064);
            composer.r(true);
            boolean libraryAnimate = (Boolean) showForecast.getValue();
            List memoryItems = this.memoryItems;
            AppTheme.memoryBreakdown(memoryItems, memoryCount, libraryAnimate, compact, null, composer, 0);
            n1.r_2 legendModifier = x.c_2.A(companion, 0.0F, topPadding, 0.0F, 0.0F, 13);
            x.p1_2 legendPolicy = x.n1_2.a(x.i_2.g(20), bottomAlignment, composer, 6);
            int legendHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap legendLocals = composer.m();
            // legendMaterialized and setModifier are handed to r.o_2.l together with memoryItems,
            // and that call returns the iterator used below.
            n1.r_2 legendMaterialized = n1.a_2.c(legendModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(legendPolicy, setPolicy, composer);
            y0.q_2.M(legendLocals, setLocals, composer);
            r.o_2.t(legendHash, composer, setKeyHash, composer, nodeUpdate);
            // One legend row per memory item: color dot, name and count
            Iterator iterator = r.o_2.l(composer, legendMaterialized, setModifier, 1152021866, memoryItems);
            while (iterator.hasNext()) {
                // Each element is cast to fb.o_2. Its g field must hold a String, h a Number and i
                // a u1.u_2, or the casts below fail.
                fb.o_2 item = (fb.o_2) iterator.next();
                // Item rows use spacing 8 with n1.c_2.q alignment. The node factory is fetched
                // again for each item, but it is the same m2.f_2.b.
                x.p1_2 itemPolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.q, composer, 54);
                int itemHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap itemLocals = composer.m();
                n1.r_2 itemMaterialized = n1.a_2.c(companion, composer);
                m2.g_2.c.getClass();
                m2.e_2 itemNodeFactory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.r0();
                }
                y0.q_2.M(itemPolicy, m2.f_2.f, composer);
                y0.q_2.M(itemLocals, m2.f_2.e, composer);
                y0.q_2.y(composer, itemHash, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(itemMaterialized, m2.f_2.d, composer);
                // The dot's color is the a value of the item's i field.
                x.o_2.a(r.p_2.f(r1.h_2.c(x.u1_2.m(companion, 9), f0.f_2.a), ((u1.u_2) item.i).a, u1.e0_2.b), composer, 0);
                String itemName = (String) item.g;
                x2.o0_2 itemNameStyle = ForecastRepository.j0(13.5, b3.k_2.k, 0.0, 0.0, 28);
                v0.k1.a(itemName, null, palette.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemNameStyle, composer, 0, 0, 131066);
                // The count is shown as a plain integer, so 42 becomes "42" with no localization
                // or grouping.
                String itemCount = String.valueOf(((Number) item.h).intValue());
                x2.o0_2 itemCountStyle = ForecastRepository.j0(15.0, AppTheme.numberWeight, 0.0, 0.0, 28);
                v0.k1.a(itemCount, null, palette.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemCountStyle, composer, 0, 0, 131066);
                composer.r(true);
            }
            // r(false) pairs with the group key 1152021866 passed to r.o_2.l, and the r(true)
            // after it closes the legend row.
            composer.r(false);
            composer.r(true);
        } else {
            // Z is the only call on the skip path; both paths still return Unit.
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
