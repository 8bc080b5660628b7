/*
 * Holds one day's study counters keyed by a long date. The counters can be built two ways: a
 * serializer-facing constructor takes a bit mask of decoded fields, and plain constructors take
 * the counters directly. Only the date is required when decoding, so a record carrying just the
 * date decodes with every counter at zero. Equality, hashing and the string form all cover the
 * same eight fields in the same order, so equal instances always hash alike.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DailyStatisticsTotals {
    public static final DailyStatisticsTotalsCompanion Companion = new DailyStatisticsTotalsCompanion();

    public final long date;
    public final int  newWordsLearned;
    public final int  wordsReviewed;
    public final int  wordsAddedToVocabulary;
    public final int  totalStudyTimeSeconds;
    public final int  sessionsCompleted;
    public final int  reviewedRemembered;
    public final int  reviewedTotal;

    // Used by the generated serializer; the bits of `seen` mark which fields were decoded.
    public DailyStatisticsTotals(
        int seen,
        long date,
        int newWordsLearned,
        int wordsReviewed,
        int wordsAddedToVocabulary,
        int totalStudyTimeSeconds,
        int sessionsCompleted,
        int reviewedRemembered,
        int reviewedTotal
    ) {
        // Bit 1 marks the date, which has no default. Without it, decoding fails with a
        // missing-field exception built from the serializer's descriptor, and no instance is
        // created.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DailyStatisticsTotalsSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.date = date;
            // Each remaining bit chooses between the decoded argument and zero. For seen = 5 (bits
            // 1 and 4), date and wordsReviewed are kept, while newWordsLearned and the other
            // counters become 0 whatever values were passed in.
            if ((seen & 2) == 0) this.newWordsLearned = 0; else this.newWordsLearned = newWordsLearned;
            if ((seen & 4) == 0) this.wordsReviewed = 0; else this.wordsReviewed = wordsReviewed;
            if ((seen & 8) == 0) this.wordsAddedToVocabulary = 0; else this.wordsAddedToVocabulary = wordsAddedToVocabulary;
            if ((seen & 16) == 0) this.totalStudyTimeSeconds = 0; else this.totalStudyTimeSeconds = totalStudyTimeSeconds;
            if ((seen & 32) == 0) this.sessionsCompleted = 0; else this.sessionsCompleted = sessionsCompleted;
            if ((seen & 64) == 0) this.reviewedRemembered = 0; else this.reviewedRemembered = reviewedRemembered;
            if ((seen & 128) == 0) this.reviewedTotal = 0; else this.reviewedTotal = reviewedTotal;
        }
    }

    /**
     * Sum of new and reviewed words only; wordsAddedToVocabulary is not part of it, and the int
     * addition wraps if the total exceeds Integer.MAX_VALUE.
     */
    public final int totalWordsTouched() { return this.newWordsLearned + this.wordsReviewed; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DailyStatisticsTotals)) return false;
        DailyStatisticsTotals other = (DailyStatisticsTotals) obj;
        if (this.date != other.date) return false;
        if (this.newWordsLearned != other.newWordsLearned) return false;
        if (this.wordsReviewed != other.wordsReviewed) return false;
        if (this.wordsAddedToVocabulary != other.wordsAddedToVocabulary) return false;
        if (this.totalStudyTimeSeconds != other.totalStudyTimeSeconds) return false;
        if (this.sessionsCompleted != other.sessionsCompleted) return false;
        if (this.reviewedRemembered != other.reviewedRemembered) return false;
        if (this.reviewedTotal != other.reviewedTotal) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the date's high and low 32 bits together. Each following field is
        // mixed in with the usual multiplier 31, in the same order that equals compares them.
        int result = Long.hashCode(this.date);
        result = result * 31 + Integer.hashCode(this.newWordsLearned);
        result = result * 31 + Integer.hashCode(this.wordsReviewed);
        result = result * 31 + Integer.hashCode(this.wordsAddedToVocabulary);
        result = result * 31 + Integer.hashCode(this.totalStudyTimeSeconds);
        result = result * 31 + Integer.hashCode(this.sessionsCompleted);
        result = result * 31 + Integer.hashCode(this.reviewedRemembered);
        return result * 31 + Integer.hashCode(this.reviewedTotal);
    }

    @Override
    public final String toString() {
        return "DailyStatisticsTotals(date=" + this.date + ", newWordsLearned=" + this.newWordsLearned + ", wordsReviewed=" + this.wordsReviewed + ", wordsAddedToVocabulary=" + this.wordsAddedToVocabulary + ", totalStudyTimeSeconds=" + this.totalStudyTimeSeconds + ", sessionsCompleted=" + this.sessionsCompleted + ", reviewedRemembered=" + this.reviewedRemembered + ", reviewedTotal=" + this.reviewedTotal + ")";
    }

    /**
     * Stores every counter exactly as given, with no range checks, so negative values are
     * accepted.
     */
    public DailyStatisticsTotals(long date, int newWordsLearned, int wordsReviewed, int wordsAddedToVocabulary, int totalStudyTimeSeconds, int sessionsCompleted, int reviewedRemembered, int reviewedTotal) {
        this.date = date;
        this.newWordsLearned = newWordsLearned;
        this.wordsReviewed = wordsReviewed;
        this.wordsAddedToVocabulary = wordsAddedToVocabulary;
        this.totalStudyTimeSeconds = totalStudyTimeSeconds;
        this.sessionsCompleted = sessionsCompleted;
        this.reviewedRemembered = reviewedRemembered;
        this.reviewedTotal = reviewedTotal;
    }

    /**
     * Starts a day with all seven counters at zero.
     */
    public DailyStatisticsTotals(long date) { this(date, 0, 0, 0, 0, 0, 0, 0); }
}
