/*
 * Recomposition callback that draws StatusComponents.WordbookEmptyState again with the captured
 * list, layout state, column count, key sets, times and item callbacks. Both mode branches make
 * the same call, so mode does not change the output. The changed flags are always
 * updateChangedFlags(1), and the last argument is always 0.
 */
package app.dictionary;

import java.util.List;
import java.util.Set;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.function.Action;
import app.function.Function1;
import app.function.Function2;
import kotlin.Unit;

public final class ItemListContent implements Function2 {
    public final int mode;
    public final List items;
    public final SessionState layoutState;
    public final int columnCount;
    public final boolean expanded;
    public final Set keysA;
    public final Set keysB;
    public final boolean enabled;
    /**
     * The four long values are forwarded as they are, in order timeA to timeD.
     */
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final long timeD;
    /**
     * The five item callbacks are passed to WordbookEmptyState in declaration order, onItemA to
     * onItemE. Swapping fields or constructor parameters changes which handler receives which
     * event.
     */
    public final Function1 onItemA;
    public final Function1 onItemB;
    public final Action onItemC;
    public final Function1 onItemD;
    public final Action onItemE;

    public ItemListContent(List items, SessionState layoutState, int columnCount, boolean expanded, Set keysA, Set keysB, boolean enabled, long timeA, long timeB, long timeC, long timeD, Function1 onItemA, Function1 onItemB, Action onItemC, Function1 onItemD, Action onItemE, int _hash, int mode) {
        this.mode = mode;
        this.items = items;
        this.layoutState = layoutState;
        this.columnCount = columnCount;
        this.expanded = expanded;
        this.keysA = keysA;
        this.keysB = keysB;
        this.enabled = enabled;
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.timeD = timeD;
        this.onItemA = onItemA;
        this.onItemB = onItemB;
        this.onItemC = onItemC;
        this.onItemD = onItemD;
        this.onItemE = onItemE;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int mode = this.mode;
        // The cast happens before the switch, so a first argument that is not a Composer fails
        // whatever the mode.
        Composer composer = (Composer) a;
        switch (mode) {
            case 0: {
                ((Integer) b).getClass();
                // The Integer argument is only null-checked; the flags passed on are the fixed
                // value 1, not derived from it.
                int i2 = ComposerUtils.updateChangedFlags(1);
                StatusComponents.WordbookEmptyState(this.items, this.layoutState, this.columnCount, this.expanded, this.keysA, this.keysB, this.enabled, this.timeA, this.timeB, this.timeC, this.timeD, this.onItemA, this.onItemB, this.onItemC, this.onItemD, this.onItemE, composer, i2, 0);
                break;
            }
            default: {
                ((Integer) b).getClass();
                int i2 = ComposerUtils.updateChangedFlags(1);
                StatusComponents.WordbookEmptyState(this.items, this.layoutState, this.columnCount, this.expanded, this.keysA, this.keysB, this.enabled, this.timeA, this.timeB, this.timeC, this.timeD, this.onItemA, this.onItemB, this.onItemC, this.onItemD, this.onItemE, composer, i2, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
