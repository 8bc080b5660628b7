/*
 * Immutable holder pairing an Executor with a Runnable; neither field is checked for null.
 */
package app.cyredor;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnablePair(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
