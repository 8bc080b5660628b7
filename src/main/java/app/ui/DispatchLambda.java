/*
 * Stores the arguments of one composable call and replays them when invoked with a Composer and a
 * changed value. Each constructor fixes caseIndex by its parameter types: 1 for the weekly report
 * card, 0 for the themed surface, 2 for consolidation content and 3 for a call on a g1.e_2 value.
 * It fills the six Object slots in the order that case reads them back. invoke casts the slots to
 * the types its case needs and derives the flags it passes on through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.study.ChatFlowKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed flags captured from the original call; invoke derives the flags it passes on from
     * these, not from its changed argument.
     */
    public final int flags;

    public DispatchLambda(WeekReport first, ColorScheme2 second, String third, u1.f_2 fourth, String fifth, List sixth, int flags) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    public DispatchLambda(String third, String fifth, String first, n1.h_2 fourth, ColorScheme2 second, n1.r_2 sixth, int flags) {
        this.caseIndex = 0;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.flags = flags;
    }

    public DispatchLambda(g1.e_2 third, Object fifth, Boolean first, Object fourth, Object second, Object sixth, int flags) {
        this.caseIndex = 3;
        this.third = third;
        this.fifth = fifth;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * unusedChanged is not stored; case 2 instead passes updateChangedFlags(1) as one argument and
     * the raw flags as the next.
     */
    public DispatchLambda(String third, n1.r_2 sixth, Integer first, String fifth, Function1 fourth, Function0 second, int unusedChanged, int flags) {
        this.caseIndex = 2;
        this.third = third;
        this.sixth = sixth;
        this.first = first;
        this.fifth = fifth;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                String third = (String) this.third;
                String fifth = (String) this.fifth;
                String first = (String) this.first;
                n1.h_2 fourth = (n1.h_2) this.fourth;
                ColorScheme2 second = (ColorScheme2) this.second;
                n1.r_2 sixth = (n1.r_2) this.sixth;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags runs: for flags 6
                // this passes updateChangedFlags(7). Case 1 uses the same scheme.
                AppTheme.ThemedSurface(third, fifth, first, fourth, second, sixth, c, RecomposeScopeImplKt.updateChangedFlags(
                        this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                WeekReport first = (WeekReport) this.first;
                ColorScheme2 second = (ColorScheme2) this.second;
                String third = (String) this.third;
                u1.f_2 fourth = (u1.f_2) this.fourth;
                String fifth = (String) this.fifth;
                List sixth = (List) this.sixth;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                AppTheme.WeeklyReportCard(first, second, third, fourth, fifth, sixth, c, RecomposeScopeImplKt.updateChangedFlags(
                        this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String third = (String) this.third;
                n1.r_2 sixth = (n1.r_2) this.sixth;
                Integer first = (Integer) this.first;
                String fifth = (String) this.fifth;
                Function1 fourth = (Function1) this.fourth;
                Function0 second = (Function0) this.second;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                ChatFlowKt.ConsolidationContent(third, sixth, first, fifth,
                        fourth, second, c, RecomposeScopeImplKt.updateChangedFlags(1),
                        this.flags);
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 3, the only value besides 0, 1 and 2 that a constructor sets.
            default: {
                g1.e_2 third = (g1.e_2) this.third;
                Boolean first = (Boolean) this.first;
                Composer c = (Composer) composer;
                ((Integer) changed).intValue();
                // The order is reversed from cases 0 and 1: updateChangedFlags runs on the raw
                // flags and bit 0 is set afterwards, so flags 6 gives updateChangedFlags(6) | 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(
                        this.flags) | 1;
                // Only third and first are cast here; fifth, fourth, second and sixth pass through
                // to c as plain Objects.
                third.c(this.fifth, first, this.fourth,
                        this.second, this.sixth,
                        c, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
