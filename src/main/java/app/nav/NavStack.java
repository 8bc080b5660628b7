/*
 * Wraps a BackStack whose bottom entry acts as a root that pop, popToRoot and replaceTop never
 * remove. Each operation does nothing when the wrapped stack is null, as in EMPTY.
 */
package app.nav;

import navigation.BackStack;
import navigation.NavScreen;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class NavStack {
    public static final NavStack EMPTY = new NavStack(null);
    /** Requests to pop the settings sub-stage under the account deletion flow (AccountDeletionKt.onDeletionSaved emits one). */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> popRequests =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final BackStack backStack;
    /** An entry root stack's exit (EntryRootStack's onBack, which back at its root runs), null on other stacks. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> exit;

    public NavStack(BackStack backStack) {
        this.backStack = backStack;
    }

    public final void pop() {
        BackStack backStack = this.backStack;
        // Keeps at least one screen: pop turns [A, B] into [A] and leaves [A] unchanged.
        if (backStack != null && backStack.screens.size() > 1) {
            backStack.remove(backStack.size() - 1);
        }
    }

    public final void popToRoot() {
        BackStack backStack = this.backStack;
        if (backStack != null) {
            // Removes entries from the top until only the root remains, so [A, B, C] becomes [A].
            while (backStack.screens.size() > 1) {
                backStack.remove(backStack.size() - 1);
            }
        }
    }

    public final void push(androidx.navigation3.runtime.NavKey screen) {
        BackStack backStack = this.backStack;
        if (backStack != null) {
            // Appends without checking for duplicates, so pushing the current top again adds a
            // second copy.
            backStack.screens.add(screen);
        }
    }

    public final void replaceTop(androidx.navigation3.runtime.NavKey screen) {
        BackStack backStack = this.backStack;
        if (backStack == null) {
            return;
        }
        SnapshotStateList screens = backStack.screens;
        // When only the root is present nothing is removed and the new screen goes above it: [A]
        // becomes [A, B], while [A, B] becomes [A, C].
        if (screens.size() > 1) {
            backStack.remove(screens.size() - 1);
        }
        screens.add(screen);
    }
}
