/*
 * An immutable record of one study-time span: start and end as longs, plus the duration in
 * seconds. Equality and hashing cover all three fields.
 */
package app.study;

import m.f0_2;

public final class StudyTimeReportPayload {
    public final long startedAt;
    public final long endedAt;
    public final int durationSeconds;

    /**
     * The parameter order differs from the field order: durationSeconds comes first, then
     * startedAt and endedAt.
     */
    public StudyTimeReportPayload(int durationSeconds, long startedAt, long endedAt) {
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyTimeReportPayload)) {
            return false;
        }
        StudyTimeReportPayload studyTimeReportPayload = (StudyTimeReportPayload) obj;
        return this.startedAt == studyTimeReportPayload.startedAt && this.endedAt == studyTimeReportPayload.endedAt && this.durationSeconds == studyTimeReportPayload.durationSeconds;
    }

    @Override
    public final int hashCode() {
        // Seeded with startedAt's hash times 31, then endedAt is folded in through f0_2.c with
        // multiplier 31, and durationSeconds' hash is added last.
        return Integer.hashCode(this.durationSeconds) + f0_2.c(Long.hashCode(this.startedAt) * 31, 31, this.endedAt);
    }

    @Override
    public final String toString() {
        return "StudyTimeReportPayload(startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", durationSeconds=" + this.durationSeconds + ")";
    }
}
