/*
 * A no-argument callback that does nothing when cancelable is true. Otherwise it calls s_2.a on
 * the held sheet object, then casts the keyboard controller to h1_2 and calls b on it if the
 * controller is present. Both values of state run the same steps, so state does not change the
 * outcome.
 */
package app.auth;

import kotlin.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import n2.h1_2;

import s1.s_2;

import ub.a_2;

public final class DismissAction implements a_2 {
    public final boolean cancelable;
    public final SoftwareKeyboardController onDismiss;
    public final s_2 sheet;
    public final int state;

    /**
     * The parameter order differs from the field order: the int passed last becomes state.
     */
    public DismissAction(boolean z, SoftwareKeyboardController disposableHandle, s_2 snapshotHolder, int state) {
        this.state = state;
        this.cancelable = z;
        this.onDismiss = disposableHandle;
        this.sheet = snapshotHolder;
    }

    @Override
    public final Object invoke() {
        if (this.state == 0) {
            s_2 snapshotHolder = this.sheet;
            if (!this.cancelable) {
                // Any Throwable from s_2.a is caught and ignored, so the controller step below
                // still runs.
                try {
                    s_2.a(snapshotHolder);
                } catch (Throwable unused) {
                }
                SoftwareKeyboardController handle = this.onDismiss;
                if (handle != null) {
                    ((h1_2) handle).b();
                }
            }
        } else {
            s_2 snapshotHolder = this.sheet;
            if (!this.cancelable) {
                try {
                    s_2.a(snapshotHolder);
                } catch (Throwable unused) {
                }
                SoftwareKeyboardController handle = this.onDismiss;
                if (handle != null) {
                    ((h1_2) handle).b();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
