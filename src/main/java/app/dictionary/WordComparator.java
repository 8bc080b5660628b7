/*
 * Compares dictionary items according to kind. Kind 0 orders WordDisplayData by searchSortKey, and
 * every other kind orders Word values by StatusComponents.statusCode. Both go through
 * BattleSettleDTO.compareValues, and an element of the wrong type for the kind throws
 * ClassCastException.
 */
package app.dictionary;

import app.compat.BattleSettleDTO;
import app.model.Word;
import java.util.Comparator;

public final class WordComparator implements Comparator {
    public final int kind;

    public WordComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return BattleSettleDTO.compareValues(((WordDisplayData) obj).searchSortKey, ((WordDisplayData) obj2).searchSortKey);
            case 1:
                return BattleSettleDTO.compareValues(StatusComponents.statusCode((Word) obj), StatusComponents.statusCode((Word) obj2));
            default:
                return BattleSettleDTO.compareValues(StatusComponents.statusCode((Word) obj), StatusComponents.statusCode((Word) obj2));
        }
    }
}
