/*
 * Draws one stat from a BattleHistoryStatsDTO, with the stat chosen by variant: 0 the total, 1 the
 * best grade, 2 the week count, and any other value the whole StatsRow.
 */
package app.battle;

import app.compat.AnimatedColor;
import app.compat.TextSizes;
import app.service.BattleHistoryStatsDTO;

public final class StatusLabel implements ub.p_2 {
    public final int variant;
    public final BattleHistoryStatsDTO model;


    /**
     * Always sets variant 3, so invoke renders BattleCards.StatsRow whatever the int is.
     */
    public StatusLabel(BattleHistoryStatsDTO battleHistoryStatsDto, int i) {
        this.variant = 3;
        this.model = battleHistoryStatsDto;
    }

    /**
     * The byte only gives this overload its own signature; the int selects the branch.
     */
    public StatusLabel(BattleHistoryStatsDTO battleHistoryStatsDto, int i, byte b) {
        this.variant = i;
        this.model = battleHistoryStatsDto;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                int intValue0 = ((Integer) obj2).intValue();
                // When composer.W returns false the text is not emitted and composer.Z is called
                // instead; branches 1 and 2 use the same guard.
                if (composer.W(intValue0 & 1, (intValue0 & 3) != 2)) {
                    v0.k1.a(String.valueOf(this.model.total), null, AnimatedColor.animate(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), TextSizes.sp(25), b3.k_2.n, null, TextSizes.em(-0.5d), null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261802);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                y0.p_2 composer2 = (y0.p_2) obj;
                int intValue1 = ((Integer) obj2).intValue();
                if (composer2.W(intValue1 & 1, (intValue1 & 3) != 2)) {
                    Grade.parser.getClass();
                    // A grade that findGrade resolves is drawn as a mood icon; otherwise a dash is
                    // shown at the same 25sp size. Each path opens with composer2.f0 and its own
                    // constant and closes with composer2.r(false).
                    Band grade = SpeechRepository.findGrade(this.model.bestGrade);
                    if (grade != null) {
                        composer2.f0(-43515584);
                        MoodIcons.MoodIconWithModifier(grade, x.c_2.A(n1.o_2.b, 0.0f, 2, 0.0f, 0.0f, 13), 27, composer2, 432, 0);
                        composer2.r(false);
                    } else {
                        composer2.f0(-43316254);
                        v0.k1.a("—", null, AnimatedColor.animate(u1.u_2.c(0.3f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.3f, u1.e0_2.d(4293651445L)), composer2), TextSizes.sp(25), b3.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597446, 0, 262058);
                        composer2.r(false);
                    }
                } else {
                    composer2.Z();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                y0.p_2 composer3 = (y0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.W(intValue & 1, (intValue & 3) != 2)) {
                    // Same styling as branch 0, but showing weekCount instead of total.
                    v0.k1.a(String.valueOf(this.model.weekCount), null, AnimatedColor.animate(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer3), TextSizes.sp(25), b3.k_2.n, null, TextSizes.em(-0.5d), null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 261802);
                } else {
                    composer3.Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer4 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                // This is the only branch without the composer.W check; the incoming int is
                // discarded and y0.q_2.P(1) is passed on.
                BattleCards.StatsRow(this.model, composer4, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
