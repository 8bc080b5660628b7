package app.dictionary;

import app.model.WordBook;

/**
 * Raises the book's cached review count when only the first flag is set and lowers it
 * (never below zero) when only the second flag is set.
 */
public final class CounterAdjuster implements ub.l_2 {

    public final boolean increment;
    public final boolean decrement;

    public CounterAdjuster(boolean increment, boolean decrement) {
        this.increment = increment;
        this.decrement = decrement;
    }

    @Override
    public final Object invoke(Object obj) {
        WordBook book = (WordBook) obj;
        boolean increment = this.increment;
        boolean decrement = this.decrement;
        // Both flags set, or neither, leaves the count unchanged; only a single flag on its own
        // moves it.
        if (increment && !decrement) {
            book.cachedNeedsReviewCount++;
        } else if (!increment && decrement) {
            // Clamped at zero, so 3 becomes 2 but 0 stays 0.
            book.cachedNeedsReviewCount = Math.max(0, book.cachedNeedsReviewCount - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
