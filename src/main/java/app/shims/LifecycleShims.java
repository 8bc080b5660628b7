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

    /** r4.a_2.h = state: ComposeLifecycleOwner's parent state, private in lifecycle 2.11 (R8 inlined its event handler). */
    public static void setParentLifecycleState(LifecycleOwner owner, Lifecycle.State state) {
        PrivateFields.set(owner.getClass(), owner, "parentLifecycleState", state);
    }

    /** r4.a_2.a(): ComposeLifecycleOwner's private updateLifecycleState (the lower of parent and max state). */
    public static void updateLifecycleState(LifecycleOwner owner) {
        try {
            java.lang.reflect.Method method = owner.getClass().getDeclaredMethod("updateLifecycleState");
            method.setAccessible(true);
            method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
