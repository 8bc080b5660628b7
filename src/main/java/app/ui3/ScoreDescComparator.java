/*
 * Orders CustomScenario objects by usageCount, highest first, by comparing the second argument's
 * count before the first's.
 */
package app.ui3;

import java.util.Comparator;

import app.model.CustomScenario;
import app.compat.IntCompare;

public final class ScoreDescComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        CustomScenario a = (CustomScenario) lhs;
        CustomScenario b = (CustomScenario) rhs;
        return IntCompare.compare(b.usageCount, a.usageCount);
    }
}
