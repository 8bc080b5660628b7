/*
 * Immutable value holding scheduling numbers: stability, difficulty, elapsed and scheduled days,
 * reps, lapses, state and nextReviewDate. equals and hashCode cover all eight fields, so any field
 * added later must go into both.
 */
package app.service;

import app.util.HashUtils;

public final class FsrsSchedulingInfo {
    public final double stability;
    public final double difficulty;
    public final int elapsedDays;
    public final int scheduledDays;
    public final int reps;
    public final int lapses;
    public final FsrsState state;
    public final long nextReviewDate;

    public FsrsSchedulingInfo(double stability, double difficulty, int elapsedDays, int scheduledDays, int reps, int lapses, FsrsState state, long nextReviewDate) {
        this.stability = stability;
        this.difficulty = difficulty;
        this.elapsedDays = elapsedDays;
        this.scheduledDays = scheduledDays;
        this.reps = reps;
        this.lapses = lapses;
        this.state = state;
        this.nextReviewDate = nextReviewDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FsrsSchedulingInfo)) {
            return false;
        } else {
            FsrsSchedulingInfo info = (FsrsSchedulingInfo) other;
            // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0. This matches Double.hashCode, which hashCode uses.
            if (Double.compare(this.stability, info.stability) != 0) {
                return false;
            } else if (Double.compare(this.difficulty, info.difficulty) != 0) {
                return false;
            } else if (this.elapsedDays != info.elapsedDays) {
                return false;
            } else if (this.scheduledDays != info.scheduledDays) {
                return false;
            } else if (this.reps != info.reps) {
                return false;
            } else if (this.lapses != info.lapses) {
                // state is compared by reference identity, not by calling equals.
                return false;
            } else if (this.state != info.state) {
                return false;
            } else {
                return this.nextReviewDate == info.nextReviewDate;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order, multiplying by 31 at each step, and uses
        // HashUtils.combineHash for the four int fields.
        int result = Double.hashCode(this.stability);
        int hash = r.o_2.a(this.difficulty, result * 31, 31);
        hash = HashUtils.combineHash(this.elapsedDays, hash, 31);
        hash = HashUtils.combineHash(this.scheduledDays, hash, 31);
        hash = HashUtils.combineHash(this.reps, hash, 31);
        hash = HashUtils.combineHash(this.lapses, hash, 31);
        // result is reused here for the hash of state. Calling hashCode on state means a null
        // state makes this method throw.
        result = this.state.hashCode();
        // Final step: (hash + stateHash) * 31 + Long.hashCode(nextReviewDate), with nextReviewDate
        // last as in equals.
        return Long.hashCode(this.nextReviewDate) + (hash + result) * 31;
    }

    @Override
    public final String toString() {
        // The text label reads FSRSSchedulingInfo, not the class name, and lists the fields in
        // declaration order.
        return "FSRSSchedulingInfo(stability=" + this.stability + ", difficulty=" + this.difficulty + ", elapsedDays=" + this.elapsedDays + ", scheduledDays=" + this.scheduledDays + ", reps=" + this.reps + ", lapses=" + this.lapses + ", state=" + this.state + ", nextReviewDate=" + this.nextReviewDate + ")";
    }
}
