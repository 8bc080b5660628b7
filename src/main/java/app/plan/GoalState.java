/*
 * Equality and hashing use stageCount alone, so two GoalState objects with the same count are
 * interchangeable as map keys or set members.
 */
package app.plan;

/**
 * Goal variant holding the number of stages.
 */
public final class GoalState extends MilestoneKind {
    public final int stageCount;

    public GoalState(int i) {
        this.stageCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalState)) {
            return false;
        }
        return this.stageCount == ((GoalState) obj).stageCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.stageCount);
    }

    public final String toString() {
        return m.f0_2.j(this.stageCount, "Goal(stageCount=", ")");
    }
}
