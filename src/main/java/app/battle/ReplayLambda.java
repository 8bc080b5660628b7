/*
 * Callback with two bodies chosen by $r8$classId: body 0 calls BattleCards.historyDivider with the
 * stored modifier, and body 1 calls StudyGuideComposables.drawGuideStep with the stored
 * ExerciseType and two ints.
 */
package app.battle;

import app.onboarding.ExerciseType;
import app.onboarding.StudyGuideComposables;

public final class ReplayLambda implements ub.p_2 {

    public final int $r8$classId;
    /**
     * Holds an n1.r_2 for body 0 or an ExerciseType for body 1; the cast in invoke relies on this
     * match with $r8$classId.
     */
    public final Object f$0;
    public final int f$1, f$2;

    public ReplayLambda(n1.r_2 companion, int i, int i2) {
        $r8$classId = 0;
        f$0 = companion;
        f$1 = i;
        f$2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                // Sets the low bit of f$1 before calling y0.q_2.P, so a stored 4 becomes 5 and a
                // stored 5 stays 5.
                BattleCards.historyDivider((n1.r_2) this.f$0, composer, y0.q_2.P(this.f$1 | 1), this.f$2);
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                StudyGuideComposables.drawGuideStep((ExerciseType) this.f$0, this.f$1, this.f$2, composer2, y0.q_2.P(7));
                return kotlin.Unit.INSTANCE;
        }
    }

    public ReplayLambda(ExerciseType exerciseType, int i, int i2, int i3) {
        $r8$classId = 1;
        f$0 = exerciseType;
        f$1 = i;
        f$2 = i2;
    }
}
