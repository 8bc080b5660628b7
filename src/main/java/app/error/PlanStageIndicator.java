/*
 * Immutable value describing one stage by its index and two flags, completed and active. equals
 * checks the type, then the index, then each flag, and returns false at the first difference.
 * hashCode combines the same three fields so equal instances hash alike, and toString lists them.
 */
package app.error;

import app.runtime.RuntimeHelpers;

public final class PlanStageIndicator {
    public final int index;
    public final boolean isCompleted;
    public final boolean isActive;

    public PlanStageIndicator(final int index, final boolean isCompleted, final boolean isActive) {
        this.index = index;
        this.isCompleted = isCompleted;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof PlanStageIndicator)) {
            return false;
        }

        if(this.index != ((PlanStageIndicator)o).index) {
            return false;
        }

        if(this.isCompleted != ((PlanStageIndicator)o).isCompleted) {
            return false;
        }

        return this.isActive == ((PlanStageIndicator)o).isActive;
    }

    @Override
    public final int hashCode() {
        // The index hash times 31 is passed with isCompleted to hashWithBoolean, and the hash of
        // isActive is added to the result.
        return Boolean.hashCode(this.isActive) + RuntimeHelpers.hashWithBoolean(Integer.hashCode(this.index) * 0x1F, 0x1F, this.isCompleted);
    }

    @Override
    public final String toString() {
        return "PlanStageIndicator(index=" + this.index + ", isCompleted=" + this.isCompleted + ", isActive=" + this.isActive + ")";
    }
}
