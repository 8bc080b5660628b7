/*
 * Disposes a captured handle when invoked. Every mode runs the same body: a null handle is
 * skipped, and any other handle is cast to Disposable and disposed. A handle of another type fails
 * with ClassCastException.
 */
package app.dictionary;

import app.disposable.Disposable;
import app.disposable.DisposableHandle;
import app.function.Action;
import kotlin.Unit;

public final class ReleaseAction implements Action {

    /**
     * Selects a branch only; all branches behave the same way.
     */
    public final int mode;
    public final DisposableHandle _handle;

    public ReleaseAction(DisposableHandle handle, int mode) {
        this.mode = mode;
        _handle = handle;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                if (_handle != null) {
                    ((Disposable) _handle).dispose();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (_handle != null) {
                    ((Disposable) _handle).dispose();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (_handle != null) {
                    ((Disposable) _handle).dispose();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
