/*
 * Handles a confirm press. It sets the visible state to false, then either runs the stored action,
 * when the ready state holds true, or passes a new DictionaryWorker over the worker state to
 * fc.a0_2.u together with the scope. Both classId branches take the same steps. They differ only
 * in the code handed to DictionaryWorker: 5 for classId 0 and 4 for any other value.
 */
package app.battle;

import app.dictionary.DictionaryWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ConfirmDialogAction implements Function0 {
    public final int classId;
    public final CoroutineScope scope;
    public final y0.u0_2 visibleState;
    public final y0.u0_2 readyState;
    public final Function0 action;
    public final y0.u0_2 workerState;

    /**
     * classId comes last in the argument list, and the three states follow the order visible,
     * ready, worker.
     */
    public ConfirmDialogAction(Function0 action, CoroutineScope coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, int i) {
        this.classId = i;
        this.action = action;
        this.scope = coroutineScope;
        this.visibleState = mutableState2;
        this.readyState = mutableState22;
        this.workerState = mutableState23;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Function0 action = this.action;
                CoroutineScope coroutineScope = this.scope;
                y0.u0_2 mutableState2 = this.visibleState;
                y0.u0_2 mutableState22 = this.readyState;
                y0.u0_2 mutableState23 = this.workerState;
                Boolean bool = Boolean.FALSE;
                // Visibility is cleared before the branch, so it is false whichever path runs,
                // even if the action then throws.
                mutableState2.setValue(bool);
                // The ready state must hold a Boolean, since a null or any other value fails this
                // unboxing.
                if (((Boolean) mutableState22.getValue()).booleanValue()) {
                    action.invoke();
                } else {
                    fc.a0_2.u(coroutineScope, null, new DictionaryWorker(mutableState23, null, 5), 3);
                }
                return unit;
            default:
                Function0 action2 = this.action;
                CoroutineScope coroutineScope2 = this.scope;
                y0.u0_2 mutableState24 = this.visibleState;
                y0.u0_2 mutableState25 = this.readyState;
                y0.u0_2 mutableState26 = this.workerState;
                Boolean bool2 = Boolean.FALSE;
                mutableState24.setValue(bool2);
                if (((Boolean) mutableState25.getValue()).booleanValue()) {
                    action2.invoke();
                } else {
                    fc.a0_2.u(coroutineScope2, null, new DictionaryWorker(mutableState26, null, 4), 3);
                }
                return unit;
        }
    }
}
