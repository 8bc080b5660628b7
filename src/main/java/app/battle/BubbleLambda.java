/*
 * Callback that renders SessionResultContent for a BattleViewModel and two Function0 values;
 * $r8$classId, set by whichever constructor was used, decides how the incoming flags are treated.
 */
package app.battle;

public final class BubbleLambda implements ub.p_2 {

    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 first, second;
    public final BattleViewModel pairHolder;

    public BubbleLambda(BattleViewModel pairHolder, kotlin.jvm.functions.Function0 mutableState2, kotlin.jvm.functions.Function0 mutableState22) {
        $r8$classId = 0;
        this.pairHolder = pairHolder;
        this.first = mutableState2;
        this.second = mutableState22;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        y0.p_2 composer3 = (y0.p_2) composer;
        Integer i3 = (Integer) flags;
        switch ($r8$classId) {
            case 0:
                int i = i3;
                // Body 0 checks the flags first: for flags 2 the second argument is false, and for
                // 0, 1 or 3 it is true; when the check fails, the content is not drawn.
                if (composer3.W(1 & i, (i & 3) != 2)) {
                    BattleMonitorScreenKt.SessionResultContent(pairHolder, first, second, composer3, 0);
                } else {
                    composer3.Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Body 1 ignores the value of flags, but getClass() still throws
                // NullPointerException when it is null; it then always passes y0.q_2.P(1).
                i3.getClass();
                int updateChangedFlags = y0.q_2.P(1);
                BattleMonitorScreenKt.SessionResultContent(pairHolder, first, second, composer3, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored; this constructor only selects body 1.
     */
    public BubbleLambda(BattleViewModel pairHolder, kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, int i) {
        $r8$classId = 1;
        this.pairHolder = pairHolder;
        this.first = f1;
        this.second = f2;
    }
}
