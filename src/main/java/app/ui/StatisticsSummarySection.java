/*
 * Renders the today-learning summary: a column holding a localized section heading, followed by a
 * full-width row of three counters for new words, reviewed and vocabulary, with thin dividers
 * between them. The column and the row are each emitted by hand as a layout node using the same
 * sequence. That sequence builds the measure policy, starts the node, creates it or calls r0, sets
 * the policy, composition locals, composite key and modifier, and finally closes the node with
 * composer.r(true).
 */
package app.ui;

import app.compat.LocalizedStrings;

public final class StatisticsSummarySection implements ub.q_2 {
    public final ColorScheme colors;
    public final int newWords;
    public final boolean enabled;
    public final boolean compact;
    public final int reviewed;
    public final int vocabulary;

    public StatisticsSummarySection(ColorScheme colorScheme, int newWords, boolean enabled, boolean compact, int reviewed, int vocabulary) {
        this.colors = colorScheme;
        this.newWords = newWords;
        this.enabled = enabled;
        this.compact = compact;
        this.reviewed = reviewed;
        this.vocabulary = vocabulary;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        ColorScheme colorScheme = this.colors;
        long dividerColor = colorScheme.primaryContainer;
        x.w_2 scope = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Same skip rule as the overview section: the second argument to composer.W is false only
        // when changed has bit 4 set and bit 0 clear, and then composer.Z() runs instead.
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            // Column holding the section title and the row of counters
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(18), n1.c_2.s, composer, 6);
            // The composite key is captured before the node is started and is later stored on it
            // through setCompositeKey.
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 columnModifier = n1.a_2.c(modifierCompanion, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            // When composer.S is true, a node is created from nodeFactory; otherwise composer.r0()
            // is called. The property setters that follow run either way.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, Integer.valueOf(compositeKey), setCompositeKey);
            m2.c_2 applyCompositeKey = m2.f_2.h;
            y0.q_2.I(composer, applyCompositeKey);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnModifier, setModifier, composer);
            ForecastRepository.u(colorScheme, LocalizedStrings.getString("statistics.todayLearning"), null, null, composer, 0, 12);
            // Row with the three counters separated by vertical dividers
            n1.r_2 rowModifier = x.u1_2.e(modifierCompanion, 1.0f);
            n1.i_2 alignment = n1.c_2.q;
            // The row reuses nodeFactory and the four setters captured for the column, so both
            // nodes are configured through the same objects.
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer, 48);
            int rowCompositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.m();
            n1.r_2 materializedRowModifier = n1.a_2.c(rowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocalMap, setLocalMap, composer);
            // Receives the row key with the same setCompositeKey and applyCompositeKey objects
            // that the column used in two separate calls.
            r.o_2.t(rowCompositeKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(materializedRowModifier, setModifier, composer);
            String newWordsLabel = LocalizedStrings.getString("statistics.newWords");
            n1.r_2 newWordsWeight = x.q1_2.a(1.0f);
            // The long arguments 0, 80 and 160 step by 80 across the three counters, the same step
            // the overview section uses between its rows.
            ForecastRepository.s(newWordsLabel, this.newWords, 0L, this.colors, this.enabled, this.compact, newWordsWeight, composer, 384);
            float dividerWidth = 1;
            n1.r_2 dividerModifier = x.u1_2.p(modifierCompanion, dividerWidth);
            float dividerHeight = 36;
            n1.r_2 sizedDivider = x.u1_2.g(dividerModifier, dividerHeight);
            androidx.compose.ui.graphics.Shape dividerShape = u1.e0_2.b;
            // Each divider is a box sized by dividerWidth 1 and dividerHeight 36 and filled with
            // dividerColor, the scheme's primaryContainer, using u1.e0_2.b as the shape. The
            // second divider repeats this chain inline.
            x.o_2.a(r.p_2.f(sizedDivider, dividerColor, dividerShape), composer, 0);
            n1.r_2 reviewedWeight = x.q1_2.a(1.0f);
            ForecastRepository.s(LocalizedStrings.getString("statistics.reviewed"), this.reviewed, 80L, this.colors, this.enabled, this.compact, reviewedWeight, composer, 384);
            x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.p(modifierCompanion, dividerWidth), dividerHeight), dividerColor, dividerShape), composer, 0);
            n1.r_2 vocabularyWeight = x.q1_2.a(1.0f);
            ForecastRepository.s(LocalizedStrings.getString("statistics.vocabulary"), this.vocabulary, 160L, this.colors, this.enabled, this.compact, vocabularyWeight, composer, 384);
            // These two closes match the two composer.i0() starts in reverse order, ending the row
            // first and then the column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
