/*
 * Renders one lazy-list row per PatternBookItem, taken from items by the row index. It reads the
 * incoming flags and lets the composer decide whether the body runs. It then draws the divider and
 * the row contents. The click handler is kept in composer memory and rebuilt only when the
 * selection flag, the item or the callback changes.
 */
package app.dictionary;

import java.util.List;

import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.service.PatternBookItem;
import app.ui.core.TextComponent;

/**
 * One row of the pattern list: a divider above every row but the first, then a clickable
 * row with the pattern name (weight 1) and its count.
 */
public final class PatternCountRow implements ub.r_2 {
    /**
     * Looked up by row index, so every index handed to f must lie within its bounds.
     */
    public final List items;
    public final long spacing;
    public final boolean selected;
    public final ub.l_2 onClick;
    public final long labelSize;
    public final long minWidth;

    public PatternCountRow(long spacing, long labelSize, long minWidth, List items, ub.l_2 onClick, boolean selected) {
        this.items = items;
        this.spacing = spacing;
        this.selected = selected;
        this.onClick = onClick;
        this.labelSize = labelSize;
        this.minWidth = minWidth;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.LazyItemScope rowScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
        int index = ((Number) o2).intValue();
        y0.p_2 composer = (y0.p_2) o3;
        int intValue = ((Number) o4).intValue();
        // Bit 4 or 2 is added only when neither is set yet, chosen by composer.g(rowScope). Bits
        // 32 or 16 are handled the same way for the index.
        if ((intValue & 6) == 0) {
            intValue |= (composer.g(rowScope) ? 4 : 2) | intValue;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.e(index) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only when exactly
        // 2, 16 and 128 remain, for example intValue 146.
        if (composer.W(intValue & 1, (intValue & 147) != 146)) {
            PatternBookItem item = (PatternBookItem) this.items.get(index);
            composer.f0(1982801533);
            n1.o_2 companion = n1.o_2.b;
            // The first row draws no divider but still opens and closes a group, under a key of
            // its own.
            if (index > 0) {
                composer.f0(1982776825);
                // The divider spans the full width and is 0.5 high.
                x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(companion, 1.0f), (float) 0.5d), this.spacing, u1.e0_2.b), composer, 0);
                composer.r(false);
            } else {
                composer.f0(1982879652);
                composer.r(false);
            }
            n1.r_2 fillWidth = x.u1_2.e(companion, 1.0f);
            boolean changed = composer.h(this.selected) | composer.i(item);
            ub.l_2 function1 = this.onClick;
            boolean changed2 = changed | composer.g(function1);
            Object rememberedValue = composer.R();
            // A new PatternTapAction is built and stored only when a change check is true or R()
            // returns y0.l_2.a. Otherwise the remembered instance is reused.
            if (changed2 || rememberedValue == y0.l_2.a) {
                rememberedValue = new PatternTapAction(this.selected, item, function1);
                composer.o0(rememberedValue);
            }
            n1.r_2 rowModifier = x.c_2.y(m8.y8_2.a(fillWidth, true, (ub.a_2) rememberedValue), 0.0f, 12, 1);
            x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(10), n1.c_2.q, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.e_2 composeKey = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String str = item.pattern.name;
            if (!(1.0f > 0.0d)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The selected flag and labelSize are passed to the label, which takes weight 1.0 with
            // fill set.
            TextComponent.label(str, new x.b1_2(1.0f, true), 16.0f, null, this.labelSize, null, this.selected, composer, 384, 40);
            // item.count is inserted through the localized format string.
            String formatString = LocalizedStrings.formatString("patterns.count %lld", item.count);
            // This style sets only a 12 sp font size.
            x2.o0_2 countStyle = new x2.o0_2(0L, TextSizes.sp(12), null, null, 0L, null, 0, 0L, null, 0, 16777213);
            v0.k1.a(formatString, null, this.minWidth, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 12582912, 131066);
            composer.r(true);
            composer.r(false);
        } else {
            // When W returns false, the row body is skipped and Z() is called instead.
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
