/*
 * Runs a callable for a cancellable task, checking the cancellation flag before starting, after
 * the one-time initialisation, and after the call. On cancellation at any of these points it calls
 * taskCompleter.i() instead of reporting anything. Results go to resultCallback.b and failures to
 * resultCallback.a. A RuntimeException from initialisation or the callable is wrapped in u9.a_2
 * first.
 */
package app.cyredor;

import java.util.concurrent.Callable;

public final class CancellableCallableTask implements Runnable {
    public final fa.a_2 initializer;
    public final f7.i_2 cancellation;
    public final j7.g_2 taskCompleter;
    public final Callable callable;
    public final t8.h_2 resultCallback;

    public CancellableCallableTask(fa.a_2 initializer, f7.i_2 cancellation, j7.g_2 taskCompleter, Callable callable, t8.h_2 resultCallback) {
        this.initializer = initializer;
        this.cancellation = cancellation;
        this.taskCompleter = taskCompleter;
        this.callable = callable;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        fa.a_2 initializer = this.initializer;
        f7.i_2 cancellation = this.cancellation;
        j7.g_2 taskCompleter = this.taskCompleter;
        Callable callable = this.callable;
        t8.h_2 resultCallback = this.resultCallback;
        // This first check skips both initialisation and the call when the task was cancelled
        // before it ran.
        if (((t8.n_2) cancellation.h).h()) {
            taskCompleter.i();
            return;
        }
        try {
            Object t;
            try {
                // Initialise the shared resource once before the first task runs.
                if (!initializer.c.get()) {
                    // zzb runs while holding the initializer's lock, and the flag is set only
                    // after the lock is released.
                    synchronized (initializer) {
                        initializer.d.zzb();
                    }
                    initializer.c.set(true);
                }
                // Checked again because cancellation may arrive while initialisation is running.
                if (((t8.n_2) cancellation.h).h()) {
                    taskCompleter.i();
                    return;
                }
                t = callable.call();
            } catch (RuntimeException e) {
                throw new u9.a_2("Internal error has occurred when executing ML Kit tasks", e);
            }
            // Cancellation after the call wins, and the computed result is dropped.
            if (((t8.n_2) cancellation.h).h()) {
                taskCompleter.i();
            } else {
                resultCallback.b(t);
            }
        } catch (Exception e2) {
            // A failure is also suppressed if the task was cancelled by now.
            if (((t8.n_2) cancellation.h).h()) {
                taskCompleter.i();
            } else {
                resultCallback.a(e2);
            }
        }
    }
}
