/*
 * Stateless singleton Function1 that sets a WordBook's lastAccessedAt to the current wall-clock
 * time in milliseconds.
 */
package app.dictionary;

import kotlin.Unit;
import app.model.WordBook;
import functions.Function1;

public final class TimestampUpdater implements Function1 {
    public static final TimestampUpdater INSTANCE = new TimestampUpdater();

    @Override
    public final Object invoke(final Object it) {
        WordBook wordBook = (WordBook) it;
        // A null book throws NullPointerException here before any write.
        wordBook.getClass();
        wordBook.lastAccessedAt = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
