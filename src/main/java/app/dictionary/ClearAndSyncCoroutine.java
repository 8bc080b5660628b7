/*
 * Runs a one-step suspend block that clears one state and then recomputes preview states from the
 * current source set. invoke builds a fresh instance bound to the given completion and runs its
 * body at once. invokeSuspend first rethrows a failed resume result, then sets clearState to null,
 * reads sourceState as a Set and passes it with selectedIds, stateN and stateO to
 * SystemDictionaryScreensKt.updatePreviewState.
 */
package app.dictionary;

import java.util.Set;

import app.compose.state.MutableState2;
import app.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.function.Function1;
import app.util.ResultUtils;
import kotlin.Unit;

public final class ClearAndSyncCoroutine extends SuspendLambda implements Function1 {
    public final MutableState2 clearState;
    public final MutableState2 sourceState;
    public final Set selectedIds;
    public final MutableState2 stateN;
    public final MutableState2 stateO;

    public ClearAndSyncCoroutine(MutableState2 clearState, MutableState2 sourceState, Set selectedIds, MutableState2 stateN, MutableState2 stateO, Continuation continuation) {
        super(1, continuation);
        this.clearState = clearState;
        this.sourceState = sourceState;
        this.selectedIds = selectedIds;
        this.stateN = stateN;
        this.stateO = stateO;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the completion continuation; the copy captures the same five
        // states, and Unit is returned whatever the body produces.
        Continuation completion = (Continuation) obj;
        ClearAndSyncCoroutine clearAndSyncCoroutine = new ClearAndSyncCoroutine(clearState, sourceState, selectedIds, stateN, stateO, completion);
        Unit result = Unit.INSTANCE;
        clearAndSyncCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        int excludedCount = SystemDictionaryScreensKt.excludedCount;
        clearState.setValue(null);
        // A value that is not a Set fails here with ClassCastException, while a null value is
        // passed on as null.
        Set _sourceValue = (Set) sourceState.getValue();
        SystemDictionaryScreensKt.updatePreviewState(selectedIds, stateN, stateO, _sourceValue);
        return Unit.INSTANCE;
    }
}
