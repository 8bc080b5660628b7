/*
 * Turns a UI action into a background load. Invoking the action builds an ItemListLoader from the
 * title and the shared state and callback holders, then launches it in the stored coroutine scope.
 * The variant chooses the loader mode, and every invocation starts a new loader over the same
 * holders.
 */
package app.ui3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.functions.Action;

public final class ProfileSaveAction implements Action {
    // Selects the loader mode passed to ItemListLoader
    public final int variant;
    public final CoroutineScope scope;
    public final String title;
    public final State nameState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableIntState firstCallback;
    public final MutableIntState secondCallback;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * Only stores the references it is given. The holders are shared with whoever created them, so
     * the loader sees later changes made to them. The variant is the last argument even though it
     * is the first field.
     */
    public ProfileSaveAction(CoroutineScope coroutineScope, String str, State state, MutableState mutableState2, MutableState mutableState22, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState23, MutableState mutableState24, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.title = str;
        this.nameState = state;
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.firstCallback = mutableIntState;
        this.secondCallback = mutableIntState2;
        this.thirdState = mutableState23;
        this.fourthState = mutableState24;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects mode 0. Any other value, such as 1 or 5, falls to the default branch and
        // runs mode 1.
        switch (this.variant) {
            case 0:
                ItemListLoader profileEditCoroutine = new ItemListLoader(this.title, this.nameState, this.firstState, this.secondState, this.firstCallback, this.secondCallback, this.thirdState, this.fourthState, null, 0);
                // The launch call is given the scope, a null argument, the loader and the value 3.
                // Nothing here waits for the coroutine or keeps it, so invoke returns at once.
                CoroutineLauncher.launch(this.scope, null, profileEditCoroutine, 3);
                break;
            default:
                ItemListLoader cloudProfileCoroutine = new ItemListLoader(this.title, this.nameState, this.firstState, this.secondState, this.firstCallback, this.secondCallback, this.thirdState, this.fourthState, null, 1);
                CoroutineLauncher.launch(this.scope, null, cloudProfileCoroutine, 3);
                break;
        }
        // Unit is returned because Action's invoke produces an Object and this action has no
        // result of its own.
        return Unit.INSTANCE;
    }
}
