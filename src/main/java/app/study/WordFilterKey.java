/*
 * Acts as an equality key over a filter's inputs. Two keys are equal when their selected
 * expressions have the same stateId sequence, their finalTestResult scores match and their weights
 * match. hashCode is built from those same three parts. The other stored fields (focusArea,
 * bankAccounts, selectedCallbacks, enabled and label) play no part in equality.
 */
package app.study;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import gb.CollectionUtils;

public final class WordFilterKey {
    public final List selectedExpressions;
    public final Metadata focusArea;
    public final FinalTestResult finalTestResult;
    public final Double weight;
    public final Map bankAccounts;
    public final Set selectedCallbacks;
    public final boolean enabled;
    public final String label;

    public WordFilterKey(String textSpan, List selectedExpressions, Metadata focusArea, FinalTestResult finalTestResult, Double weight, Map bankAccounts, Set selectedCallbacks, boolean enabled, String label) {
        this.selectedExpressions = selectedExpressions;
        this.focusArea = focusArea;
        this.finalTestResult = finalTestResult;
        this.weight = weight;
        this.bankAccounts = bankAccounts;
        this.selectedCallbacks = selectedCallbacks;
        this.enabled = enabled;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof WordFilterKey)) {
            return false;
        }
        List list = this.selectedExpressions;
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Every element must be a ReviewCard. Only stateIds are compared, and in order, so
            // cards with ids [a, b] differ from cards with ids [b, a].
            arrayList.add(((ReviewCard) iterator.next()).stateId);
        }
        WordFilterKey wordFilterKey = (WordFilterKey) obj;
        List list2 = wordFilterKey.selectedExpressions;
        Iterable iterable2 = list2;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((ReviewCard) it2.next()).stateId);
        }
        // finalTestResult must be non-null on both keys, because its score is read directly.
        if (arrayList.equals(arrayList2) && this.finalTestResult.score == wordFilterKey.finalTestResult.score) {
            Double d = this.weight;
            Double d2 = wordFilterKey.weight;
            // Weights match when both are null, or when both are non-null with equal double
            // values. A null weight against any number is unequal.
            if (d != null) {
                if (d2 != null && d.doubleValue() == d2.doubleValue()) {
                    return true;
                }
            } else if (d2 == null) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        List list = this.selectedExpressions;
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((ReviewCard) iterator.next()).stateId);
        }
        // For a stateId list that hashes to 100 and a score of 2, this gives (2 + 3100) * 31 =
        // 96162. The weight's hash is then added, or 0 when weight is null.
        int result = (this.finalTestResult.score + (arrayList.hashCode() * 31)) * 31;
        Double d = this.weight;
        return result + (d != null ? Double.hashCode(d.doubleValue()) : 0);
    }
}
