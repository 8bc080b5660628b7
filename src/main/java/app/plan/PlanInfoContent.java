/*
 * Draws one LearningPlan as a rounded, bordered card. It holds a title row (goal text, optional
 * stage title, status badge), a progress bar, and a row of stage, week and word counts followed by
 * a percentage. The expanded flag picks the border width and colour, the title weight, the fill
 * colour and the percentage colour, and its negation is the click flag. progress alone sizes the
 * fill and produces the percentage. Containers use the same setup sequence as the other content
 * classes, each block of children followed by a matching composer.r(true).
 */
package app.plan;

import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.LearningPlan;
import app.model.LearningStage;
import app.theme.AppIcons;
import app.theme.CornerRadii;
import app.theme.Dimens;
import util.FloatRounder;

public final class PlanInfoContent implements ub.p_2 {
    public final long backgroundColor;
    public final boolean expanded;
    /**
     * Despite its name, this is a colour: the border colour when expanded, and the starting fill
     * colour of the progress bar.
     */
    public final long expandedPadding;
    /**
     * Also a colour: the border colour when the card is collapsed.
     */
    public final long collapsedPadding;
    /**
     * Handed to BackgroundKt.clickable along with !expanded.
     */
    public final ub.a_2 interactionSource;
    /**
     * Background of the progress track, not of the fill.
     */
    public final long accentColor;
    public final LearningPlan plan;
    /**
     * Optional: when null, no subtitle text is emitted.
     */
    public final LearningStage subtitleInfo;
    /**
     * Used as a fraction: it sizes the fill and, multiplied by 100, gives the percentage.
     */
    public final double progress;

    public PlanInfoContent(
            long backgroundColor,
            boolean expanded,
            long expandedPadding,
            long collapsedPadding,
            ub.a_2 interactionSource,
            long accentColor,
            LearningPlan plan,
            LearningStage subtitleInfo,
            double progress
    ) {
        this.backgroundColor = backgroundColor;
        this.expanded = expanded;
        this.expandedPadding = expandedPadding;
        this.collapsedPadding = collapsedPadding;
        this.interactionSource = interactionSource;
        this.accentColor = accentColor;
        this.plan = plan;
        this.subtitleInfo = subtitleInfo;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second W argument is false only when the low two bits equal 2, e.g. intValue 2 or 6;
        // 0, 1 and 3 give true. When W returns false, only composer.Z() runs.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {

            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fullWidth = x.u1_2.e(companion, 1.0F);
            float cardCorner = CornerRadii.CARD;
            n1.r_2 clipped = r1.h_2.c(fullWidth, f0.f_2.b(cardCorner));
            long backgroundColor = this.backgroundColor;
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 withBackground = r.p_2.f(clipped, backgroundColor, rectangle);
            boolean expanded = this.expanded;
            // The cast turns the chosen double into a float: 2.5 when expanded, 0.5 otherwise.
            float borderWidth = (float) (expanded ? 2.5 : 0.5);
            // barColor starts as expandedPadding and is read for the border here, before the
            // progress code may replace it, so the border always keeps the field value.
            long barColor = expandedPadding;
            // clickable receives !expanded, so its flag is true only for a collapsed card.
            n1.r_2 cardModifier = x.c_2.w(
                    BackgroundKt.clickable(
                            r.p_2.h(withBackground, borderWidth, expanded ? barColor : collapsedPadding,
                                    f0.f_2.b(cardCorner)),
                            !expanded, interactionSource),
                    Dimens.cardPadding);

            // Card column
            float itemSpacing = Dimens.itemSpacing;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = x.i_2.g(itemSpacing);
            n1.h_2 start = n1.c_2.s;
            x.v_2 column = x.u_2.a(spacing, start, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(cardModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(column, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer key = compositeKey;
            m2.d_2 setCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, key, setCompositeKey);
            m2.c_2 setKeyHash = m2.f_2.h;
            y0.q_2.I(composer, setKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);

            // Title row
            n1.i_2 centerVertically = n1.c_2.p;
            x.p1_2 titleRow = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int titleRowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.m();
            n1.r_2 titleRowModifier = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(titleRow, setMeasurePolicy, composer);
            y0.q_2.M(titleRowLocals, setLocals, composer);
            r.o_2.t(titleRowKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(titleRowModifier, setModifier, composer);

            n1.r_2 weighted = x.q1_2.a(1.0F);
            // The 4 is used three times: passed to x.i_2.g for the title column, and to x.u1_2.g
            // for both the track and the fill.
            float smallSize = 4;
            x.v_2 titleColumn = x.u_2.a(x.i_2.g(smallSize), start, composer, 6);
            int titleColumnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap titleColumnLocals = composer.m();
            n1.r_2 titleColumnModifier = n1.a_2.c(weighted, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(titleColumn, setMeasurePolicy, composer);
            y0.q_2.M(titleColumnLocals, setLocals, composer);
            r.o_2.t(titleColumnKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(titleColumnModifier, setModifier, composer);

            LearningPlan learningPlan = plan;
            String str = learningPlan.goalStatement;
            // An empty goalStatement falls back to goalText. A null goalStatement would throw on length().
            String str2 = str.length() == 0 ? learningPlan.getGoalText() : str;
            long e = TextSizes.sp(16);
            // Expanded titles use b3.k_2.m, the same value used for the percentage; collapsed
            // titles use b3.k_2.k.
            b3.k_2 titleWeight = expanded ? b3.k_2.m : b3.k_2.k;
            v0.k1.a(str2, null, ColorSchemesKt.primaryText(composer), e, titleWeight,
                    null, 0L, null, new i3.k_2(5), 0L,
                    2, false, 2, 0, null, null, composer, 24576, 24960, 240554);

            LearningStage learningStage = subtitleInfo;
            // Each branch calls f0 with its own constant and ends with r(false), so whether a
            // subtitle exists changes only what is emitted between them.
            if (learningStage == null) {
                composer.f0(-668647526);
                composer.r(false);
            } else {
                composer.f0(-668647525);
                String str3 = learningStage.getTitle();
                long e3 = TextSizes.sp(13);
                v0.k1.a(str3, null, ColorSchemesKt.secondaryText(composer), e3, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, null, composer, 24576, 24960, 241642);
                composer.r(false);
            }
            // Pairs with the title column, so the spacer and statusBadge that follow stay in the
            // title row.
            composer.r(true);

            x.c_2.f(x.u1_2.p(companion, Dimens.smallSpacing), composer);
            PlanComposablesKt.statusBadge(learningPlan, composer, 0);

            // Pairs with the title row.
            composer.r(true);

            // Progress bar track
            n1.r_2 track = x.u1_2.g(x.u1_2.e(companion, 1.0F), smallSize);
            float barCorner = 3;
            // The track is accentColor with a corner of 3, and the fill below uses the same corner
            // through f0.f_2.b.
            n1.r_2 trackModifier = r.o_2.p(barCorner, track, accentColor, rectangle);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int trackKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap trackLocals = composer.m();
            n1.r_2 trackMaterialized = n1.a_2.c(trackModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(trackLocals, setLocals, composer);
            r.o_2.t(trackKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(trackMaterialized, setModifier, composer);

            // Example: progress 0.375 gives a fill fraction of 0.375 and the text
            // FloatRounder.round(37.5) + "%". Progress 0 still gives a 0.02 fill. Nothing caps
            // progress above 1, so 1.2 is passed to the width call unchanged.
            double d9 = progress;
            // The filled part never shrinks below 2% so it stays visible.
            n1.r_2 fill = r1.h_2.c(x.u1_2.g(x.u1_2.e(companion, Math.max(0.02F, (float) d9)), smallSize),
                    f0.f_2.b(barCorner));
            // When expanded, barColor stays expandedPadding. When collapsed, it is replaced by
            // ColorSchemesKt.accentColor, read under its own f0 key.
            if (expanded) {
                composer.f0(6194501);
                composer.r(false);
            } else {
                composer.f0(6195273);
                barColor = ColorSchemesKt.accentColor(composer);
                composer.r(false);
            }
            // Emitted between the track's setup and its r(true), so the fill belongs to the track
            // box.
            x.o_2.a(r.p_2.f(fill, barColor, rectangle), composer, 0);
            composer.r(true);

            // Stats row
            n1.r_2 statsWidth = x.u1_2.e(companion, 1.0F);
            x.p1_2 statsRow = x.n1_2.a(x.i_2.g(itemSpacing), n1.c_2.q, composer, 54);
            int statsKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap statsLocals = composer.m();
            n1.r_2 statsMaterialized = n1.a_2.c(statsWidth, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(statsRow, setMeasurePolicy, composer);
            y0.q_2.M(statsLocals, setLocals, composer);
            r.o_2.t(statsKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(statsMaterialized, setModifier, composer);

            // Three counts: the number of stages, totalWeeks through the plan.weeksShort format
            // with one argument, and the total word count. For example, 4 stages, 12 weeks and
            // 1500 words give "4", the formatted 12, and "1500".
            PlanComposablesKt.sectionHeader(AppIcons.stagesIcon(),
                    String.valueOf(learningPlan.getStages().size()), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector weeksIcon = AppIcons.weeksIcon();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = learningPlan.getTotalWeeks();
            PlanComposablesKt.sectionHeader(weeksIcon,
                    LocalizedStrings.formatString("plan.weeksShort %lld", formatArgs), composer, 0);
            PlanComposablesKt.sectionHeader(AppIcons.countIcon(),
                    String.valueOf(learningPlan.getTotalWordCount()), composer, 0);

            x.c_2.f(x.q1_2.a(1.0F), composer);
            String str4 = FloatRounder.round(100 * d9) + "%";
            long e5 = TextSizes.sp(13);
            b3.k_2 percentWeight = b3.k_2.m;
            long m2;
            // Expanded shows the percentage in primaryText and collapsed in accentColor, and both
            // branches share the r(false) after them.
            if (expanded) {
                composer.f0(1471516627);
                m2 = ColorSchemesKt.primaryText(composer);
            } else {
                composer.f0(1471517492);
                m2 = ColorSchemesKt.accentColor(composer);
            }
            composer.r(false);

            v0.k1.a(str4, null, m2, e5, percentWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 262058);

            // These pair with the stats row and then the card column.
            composer.r(true);
            composer.r(true);

        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
