/*
 * A ScopeSelection with no fields, fixed to PracticeScope.favorites. Every LockedScope equals
 * every other, hashes as favorites does, and prints as Locked(scope=…) with favorites in place of
 * the dots.
 */
package app.practice;

import app.selection.ScopeSelection;
import app.service.PracticeScope;

public final class LockedScope extends ScopeSelection {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockedScope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return PracticeScope.favorites.hashCode();
    }

    @Override
    public final String toString() {
        return "Locked(scope=" + PracticeScope.favorites + ")";
    }
}
