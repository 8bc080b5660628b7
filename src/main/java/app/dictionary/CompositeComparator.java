/*
 * Adapts several function shapes to java.util.Comparator, with kind choosing how selector is read.
 * Kind 0 calls an ActionDispatcher with both objects, kind 1 walks an array of key selectors, and
 * every other kind calls a two-argument ub.p_2. In each case the returned Number becomes the
 * comparison result.
 */
package app.dictionary;

import app.compat.BattleSettleDTO;
import java.util.Comparator;

public final class CompositeComparator implements Comparator {

    public final int kind;
    public final Object selector;

    public CompositeComparator(int kind, Object selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((Number) ((app.lambda.ActionDispatcher) selector).invoke(obj, obj2)).intValue();
            case 1: {
                // Compare by each selector in turn until one differs.
                ub.l_2[] selectors = (ub.l_2[]) selector;
                // An empty array, or a tie on every key, returns 0. For example, with selectors
                // for length then name, "ab" and "cd" tie on length, so the name decides.
                int result = 0;
                for (ub.l_2 keySelector : selectors) {
                    int compared = BattleSettleDTO.compareValues((Comparable) keySelector.invoke(obj), (Comparable) keySelector.invoke(obj2));
                    if (compared != 0) {
                        result = compared;
                        break;
                    }
                }
                return result;
            }
            case 2:
                return ((Number) ((ub.p_2) selector).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((ub.p_2) selector).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((ub.p_2) selector).invoke(obj, obj2)).intValue();
        }
    }
}
