/*
 * A ScopeSelection with no fields, fixed to PracticeScope.todayLearned. Any two PreselectedScope
 * objects are equal, share todayLearned's hash code, and print as Preselected(scope=…) with
 * todayLearned in place of the dots.
 */
package app.practice;

import app.selection.ScopeSelection;
import app.service.PracticeScope;

public final class PreselectedScope extends ScopeSelection {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreselectedScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return PracticeScope.todayLearned.hashCode();
    }

    @Override
    public final String toString() {
        return "Preselected(scope=" + PracticeScope.todayLearned + ")";
    }
}
