/*
 * Renders one row of a word list for the given index, with variant choosing how items is read. In
 * variant 0 each element holds a word and a MemoryState, and the row color comes from
 * CompletionScreens.colorForState. In every other variant each element is a plain String, and
 * defaultColor fills both color slots. Both look up the definition from the five states through
 * CompletionScreens.resolveDefinition before calling wordRow.
 */
package app.study;

import com.evvetec.app.model.MemoryState;

import java.util.List;

public final class WordListItemLambda implements ub.q_2 {
    public final int variant;
    public final List items;
    public final long defaultColor;
    public final long secondaryColor;
    public final y0.u0_2 stateA;
    public final y0.u0_2 stateB;
    public final y0.u0_2 stateC;
    public final y0.u0_2 stateD;
    public final y0.u0_2 stateE;

    public WordListItemLambda(List list, long defaultColor, long secondaryColor,
        y0.u0_2 a, y0.u0_2 b, y0.u0_2 c,
        y0.u0_2 d, y0.u0_2 e, int variant) {
        this.variant = variant;
        this.items = list;
        this.defaultColor = defaultColor;
        this.secondaryColor = secondaryColor;
        this.stateA = a; this.stateB = b; this.stateC = c;
        this.stateD = d; this.stateE = e;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // index must lie within items, since items.get(index) is called with no bound check.
        int index = ((Integer) obj).intValue();
        y0.p_2 composer = (y0.p_2) obj2;
        int changed = ((Integer) obj3).intValue();
        switch (variant) {
            case 0:
                // When bits 6 are clear, composer.e(index) chooses between 4 and 2. For example,
                // changed 0 with e true gives 4, and 4 & 19 is 4, not 18, so composer.W gets true
                // as its second argument.
                if ((changed & 6) == 0) {
                    changed |= composer.e(index) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    fb.j_2 pair = (fb.j_2) this.items.get(index);
                    // The element is cast to fb.j_2, with g read as a String and h as a
                    // MemoryState, so variant 0 needs items built from such holders.
                    String str = (String) pair.g;
                    MemoryState memoryState = (MemoryState) pair.h;
                    CompletionScreens.wordRow(
                            str,
                            CompletionScreens.resolveDefinition(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, str, null),
                            CompletionScreens.colorForState(memoryState),
                            this.defaultColor,
                            this.secondaryColor,
                            composer,
                            0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((changed & 6) == 0) {
                    changed |= composer.e(index) ? 4 : 2;
                }
                if (composer.W(changed & 1, (changed & 19) != 18)) {
                    // Here the element itself must be a String, or the cast fails.
                    String str = (String) this.items.get(index);
                    String definition = CompletionScreens.resolveDefinition(this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, str, null);
                    long color = this.defaultColor;
                    CompletionScreens.wordRow(str, definition, color, color, this.secondaryColor, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
