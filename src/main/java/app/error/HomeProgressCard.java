/*
 * Composes the text column of the home progress card and picks a learning-plan summary or a
 * daily-goal summary from the boolean it receives. Colors, fractions, the goal count, the records
 * and an index state are captured at construction. Each run emits a layout node, a title, a
 * truncated percentage and a hint line, with a localized tap prompt in front of the hint when
 * tappable. In daily mode the title shows the selected record's date unless that record is today's
 * or missing.
 */
package app.error;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.compat.LocalizedStrings;
import app.language.LanguageManager;

public final class HomeProgressCard implements ub.q_2 {
    public final double $dailyFraction;
    public final y0.b1_2 $goalAnchorIndexState;
    public final double $learnedFraction;
    public final List $records;
    public final String $tapHint;
    public final boolean $tappable;
    public final long $textColor;
    public final long $textSecondary;
    public final long $textTertiary;
    public final int $todayGoal;
    public final long $valueColor;

    public HomeProgressCard(long j, long j2, double d, long j3, long j4, String str, boolean z, List list, double d2, int i, y0.b1_2 mutableIntState) {
        this.$textColor = j;
        this.$valueColor = j2;
        this.$learnedFraction = d;
        this.$textSecondary = j3;
        this.$textTertiary = j4;
        this.$tapHint = str;
        this.$tappable = z;
        this.$records = list;
        this.$dailyFraction = d2;
        this.$todayGoal = i;
        this.$goalAnchorIndexState = mutableIntState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        boolean learningPlan = (Boolean) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int changed = (Integer) obj3;
        // When the low flag bits are unset, 4 or 2 is ORed in according to
        // composer.h(learningPlan). The W check below reads these bits, and when it fails
        // composer.Z runs instead of the body.
        if ((changed & 6) == 0) {
            changed |= composer.h(learningPlan) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            x.v_2 measurePolicy = x.u_2.a(x.i_2.g(-4), n1.c_2.t, composer, 54);
            int hash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 modifier = n1.a_2.c(n1.o_2.b, composer);
            m2.e_2 nodeConstructor = m2.f_2.b;
            // composer.S decides whether l runs with the node constructor or r0 runs. The node's
            // measure policy, locals, hash and modifier are then set through y0.q_2.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(modifier, m2.f_2.d, composer);
            long textColor = this.$textColor;
            long valueColor = this.$valueColor;
            long textSecondary = this.$textSecondary;
            long textTertiary = this.$textTertiary;
            boolean tappable = this.$tappable;
            if (learningPlan) {
                composer.f0(-1625137112);
                String title = LocalizedStrings.getString("home.learningPlan");
                x2.o0_2 titleStyle = new x2.o0_2(0L, textColor, null, null, 0L, null, 0, 0L, null, 0, 16777213);
                v0.k1.a(title, null, valueColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 1, 0, null, titleStyle, composer, 0,
                        24576, 113658);
                // Percentages truncate toward zero: 0.456 shows as 45% and 0.999 as 99%.
                String percent = (int) (this.$learnedFraction * 100) + "%";
                x2.o0_2 valueStyle = new x2.o0_2(0L, textSecondary, b3.k_2.l, null, 0L, null, 0, 0L, null, 0, 16777209);
                v0.k1.a(percent, null, textTertiary, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                        130042);
                String tapHint = this.$tapHint;
                // A null hint emits nothing, but the empty branch still opens and closes its own
                // group, so both branches leave the composer at the same nesting.
                if (tapHint != null) {
                    composer.f0(-1624261486);
                    PatternComposables.StyledText(tappable ? m.f0_2.l(LocalizedStrings.getString("home.tapToSwitch"), " \u00b7 ", tapHint) : tapHint,
                            new x2.o0_2(0L, textColor, null, null, 0L, null, 0, 0L, null, 0, 16777213), valueColor, null, 0.75f,
                            new i3.k_2(3), composer, 24576, 8);
                    composer.r(false);
                } else {
                    composer.f0(-1623612811);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(-1623530351);
                // The index read from the state picks a record through gb.l_2.C. A missing record
                // or today's record falls back to the today title.
                DayProgressData dayProgressData = (DayProgressData) gb.l_2.C(this.$goalAnchorIndexState.g(), this.$records);
                String anchorTitle;
                if (dayProgressData != null && !dayProgressData.isToday) {
                    Locale locale = LanguageManager.getLocale();
                    String pattern = "MMMM d";
                    try {
                        // The best locale pattern for month and day replaces the fixed one. If the
                        // lookup throws, "MMMM d" is kept.
                        pattern = DateFormat.getBestDateTimePattern(locale, "MMMMd");
                    } catch (Exception e) {
                        // keep the fixed fallback pattern
                    }
                    try {
                        anchorTitle = new SimpleDateFormat(pattern, locale).format(new Date(dayProgressData.date));
                    } catch (Exception e) {
                        // A formatting failure falls back to the today title, so the header is
                        // never left blank.
                        anchorTitle = LocalizedStrings.getString("home.todayProgress");
                    }
                } else {
                    anchorTitle = LocalizedStrings.getString("home.todayProgress");
                }
                x2.o0_2 style = new x2.o0_2(0L, textColor, null, null, 0L, null, 0, 0L, null, 0, 16777213);
                v0.k1.a(anchorTitle, null, valueColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 1, 0, null, style, composer, 0,
                        24576, 113658);
                String percent = (int) (this.$dailyFraction * 100) + "%";
                x2.o0_2 style2 = new x2.o0_2(0L, textSecondary, b3.k_2.l, null, 0L, null, 0, 0L, null, 0, 16777209);
                v0.k1.a(percent, null, textTertiary, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, style2, composer, 0, 0,
                        130042);
                String goal = LocalizedStrings.getString("home.goal");
                String word = LocalizedStrings.getString("home.words");
                // Builds text of the form "( <goal> 20 <words> )" from the localized strings and
                // the daily goal count.
                String goalText = a2.g0_2.k(new StringBuilder("( ").append(goal).append(" ").append(this.$todayGoal).append(" "), word, " )");
                // Unlike the learning-plan hint, this line is always shown.
                PatternComposables.StyledText(tappable ? m.f0_2.l(LocalizedStrings.getString("home.tapToSwitch"), " \u00b7 ", goalText) : goalText,
                        new x2.o0_2(0L, textColor, null, null, 0L, null, 0, 0L, null, 0, 16777213), valueColor, null, 0.75f,
                        new i3.k_2(3), composer, 24576, 8);
                composer.r(false);
            }
            // Closes the node opened above. Each branch has already closed its own f0 group with
            // r(false).
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
