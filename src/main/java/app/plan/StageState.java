/*
 * Identified by index and total together: two StageState objects are equal only when both fields
 * match.
 */
package app.plan;

/**
 * Stage variant holding the stage index and the total number of stages.
 */
public final class StageState extends MilestoneKind {
    public final int index;
    public final int total;

    public StageState(int i, int i2) {
        this.index = i;
        this.total = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageState)) {
            return false;
        }
        StageState stageState = (StageState) obj;
        return this.index == stageState.index && this.total == stageState.total;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so index 2 with total 5 hashes to 5 + 2 * 31
        // = 67, while index 5 with total 2 gives 157.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "Stage(index=" + this.index + ", total=" + this.total + ")";
    }
}
