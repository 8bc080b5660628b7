/*
 * Sorts answer inputs by looking up each one's questionId in a LinkedHashMap of indices and
 * passing the two ranks to n7_2.b. An id missing from the map ranks as Integer.MAX_VALUE. Both
 * switch branches run the same comparison, so the kind given to the constructor does not change
 * the order.
 */
package app.plan;

import java.util.Comparator;
import java.util.LinkedHashMap;

import app.service.AnswerInput;

import app.compat.n7_2;

/** Orders answers by their position in the given map; unknown ids go last. */
public final class ByOrderComparator implements Comparator {
    public final int kind;
    public final LinkedHashMap order;

    public ByOrderComparator(LinkedHashMap map, int kind) {
        this.kind = kind;
        this.order = map;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Integer id = ((AnswerInput) first).questionId;
                    LinkedHashMap order = this.order;
                    Integer firstIndex = (Integer) order.get(id);
                    // For a map {7→0, 3→1}, id 3 ranks 1 and an unmapped id ranks
                    // Integer.MAX_VALUE, so all unmapped ids share one rank. A null questionId is
                    // looked up like any other key, because LinkedHashMap accepts null keys.
                    Integer firstRank = firstIndex != null ? firstIndex.intValue() : Integer.MAX_VALUE;
                    Integer secondIndex = (Integer) order.get(((AnswerInput) second).questionId);
                    return n7_2.b(firstRank, secondIndex != null ? secondIndex.intValue() : Integer.MAX_VALUE);
                }
            default:
                {
                    Integer id = ((AnswerInput) first).questionId;
                    LinkedHashMap order = this.order;
                    Integer firstIndex = (Integer) order.get(id);
                    Integer firstRank = firstIndex != null ? firstIndex.intValue() : Integer.MAX_VALUE;
                    Integer secondIndex = (Integer) order.get(((AnswerInput) second).questionId);
                    return n7_2.b(firstRank, secondIndex != null ? secondIndex.intValue() : Integer.MAX_VALUE);
                }
        }
    }
}
