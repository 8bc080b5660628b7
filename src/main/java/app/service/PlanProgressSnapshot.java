/*
 * Immutable record of seven plan progress figures, stored exactly as passed with no range checks.
 * Equality compares all seven fields. hashCode and toString walk them in declaration order, total
 * first and activeRepsTotal last.
 */
package app.service;

public final class PlanProgressSnapshot {
    public final int total;
    public final int learnedOrFrozen;
    public final int mastered;
    public final int skipped;
    public final int activeReviewed;
    /**
     * The only non-integer figure, so it is the one field compared with Double.compare in equals.
     */
    public final double activeStabilityTotal;
    public final int activeRepsTotal;

    public PlanProgressSnapshot(int total, int learnedOrFrozen, int mastered, int skipped, int activeReviewed, double activeStabilityTotal, int activeRepsTotal) {
        this.total = total;
        this.learnedOrFrozen = learnedOrFrozen;
        this.mastered = mastered;
        this.skipped = skipped;
        this.activeReviewed = activeReviewed;
        this.activeStabilityTotal = activeStabilityTotal;
        this.activeRepsTotal = activeRepsTotal;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlanProgressSnapshot)) {
            return false;
        }
        PlanProgressSnapshot planProgressSnapshot = (PlanProgressSnapshot)object;
        if (this.total != planProgressSnapshot.total) {
            return false;
        }
        if (this.learnedOrFrozen != planProgressSnapshot.learnedOrFrozen) {
            return false;
        }
        if (this.mastered != planProgressSnapshot.mastered) {
            return false;
        }
        if (this.skipped != planProgressSnapshot.skipped) {
            return false;
        }
        if (this.activeReviewed != planProgressSnapshot.activeReviewed) {
            return false;
        }
        // Double.compare treats two NaN totals as equal and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.activeStabilityTotal, planProgressSnapshot.activeStabilityTotal) != 0) {
            return false;
        }
        return this.activeRepsTotal == planProgressSnapshot.activeRepsTotal;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.total);
        // Each int field is passed in turn, with the running hash and 31, to m.f0_2.b;
        // activeStabilityTotal goes to r.o_2.a the same way.
        hash = m.f0_2.b(this.learnedOrFrozen, hash * 31, 31);
        hash = m.f0_2.b(this.mastered, hash, 31);
        hash = m.f0_2.b(this.skipped, hash, 31);
        hash = m.f0_2.b(this.activeReviewed, hash, 31);
        hash = r.o_2.a(this.activeStabilityTotal, hash, 31);
        // The hash of activeRepsTotal is added last, with no multiply after it.
        return Integer.hashCode(this.activeRepsTotal) + hash;
    }

    @Override
    public final String toString() {
        // Labels follow the field order; the last three fields are appended directly to the
        // StringBuilder.
        StringBuilder stringBuilder = m.f0_2.p("PlanProgressSnapshot(total=", this.total, ", learnedOrFrozen=", this.learnedOrFrozen, ", mastered=");
        r.o_2.y(stringBuilder, this.mastered, ", skipped=", this.skipped, ", activeReviewed=");
        return stringBuilder.append(this.activeReviewed).append(", activeStabilityTotal=").append(this.activeStabilityTotal).append(", activeRepsTotal=").append(this.activeRepsTotal).append(")").toString();
    }
}
