/*
 * Shared Closeable whose close does nothing, so closing it any number of times has no effect.
 */
package app.util;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
