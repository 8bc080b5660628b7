/*
 * Disposal handle bound to a StateHolder. When not persistent, dispose cancels the holder's job
 * and sets it to null; when persistent, it does nothing and the job keeps running.
 */
package app.study;

import app.compose.state.DisposableHandle;
import jobs.CancellableHandle;

public final class ScopedDisposable implements DisposableHandle {
    public final boolean persistent;
    public final StateHolder holder;

    public ScopedDisposable(boolean persistent, StateHolder stateHolder) {
        this.persistent = persistent;
        this.holder = stateHolder;
    }

    // Cancels and clears the holder's handle unless it should outlive this scope.
    @Override
    public final void dispose() {
        if (!this.persistent) {
            StateHolder stateHolder = this.holder;
            CancellableHandle cancellableHandle = (CancellableHandle) stateHolder.job;
            if (cancellableHandle != null) {
                cancellableHandle.cancel(null);
            }
            // With the field nulled, a second dispose finds no handle and cancels nothing.
            stateHolder.job = null;
        }
    }
}
