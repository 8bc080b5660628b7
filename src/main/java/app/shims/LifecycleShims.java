package app.shims;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;

/** Lifecycle members whose R8 signature differs from the real one (written against REAL types). */
public final class LifecycleShims {
    private LifecycleShims() {}

    /** rememberLifecycleOwner(maxState, composer): R8 dropped the parent (default: LocalLifecycleOwner.current) and the flags. */
    public static LifecycleOwner rememberLifecycleOwner(Lifecycle.State maxLifecycle, Composer composer) {
        return RememberLifecycleOwnerKt.rememberLifecycleOwner(maxLifecycle, null, composer, 0, 2);
    }
}
