package app.service;

import kotlin.jvm.functions.Function1;
import app.model.Word;

// Matches words whose next and last review dates are both set and earlier than the given bounds.
public final class DateRangeFilter implements Function1 {
    public final long nextBefore;
    public final long lastBefore;

    public DateRangeFilter(long nextBefore, long lastBefore) {
        this.nextBefore = nextBefore;
        this.lastBefore = lastBefore;
    }

    @Override
    public final Object invoke(Object obj) {
        Word word = (Word) obj;
        word.getClass();
        Long nextReview = word.nextReviewDate;
        Long lastReview = word.lastReviewDate;
        // Both bounds are strict, and a null date on either side rejects the word; for example,
        // nextReview equal to nextBefore fails.
        return Boolean.valueOf(nextReview != null && nextReview < nextBefore && lastReview != null && lastReview < lastBefore);
    }
}
