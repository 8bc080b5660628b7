/*
 * Wraps a click callback that forwards the seen list, the pending set and the state to
 * ScenarioSettingsKt.onCreateCustomTapped, then returns Unit.
 */
package app.ui3;

import app.compose.state.MutableState2;
import app.functional.Action;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Action that runs the custom scenario limit check; both kinds do the same.
 */
public final class DispatchAction implements Action {

    /**
     * Any value other than 0 goes to the default branch, which makes the same call with the same
     * arguments.
     */
    public final int kind;
    public final MutableState2 state;
    public final Set listState;
    public final List seen;

    public DispatchAction(List seen, Set listState, MutableState2 state, int kind) {
        this.kind = kind;
        this.state = state;
        this.listState = listState;
        this.seen = seen;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                MutableState2 isSaving = state;
                Set pendingSave = listState;
                ScenarioSettingsKt.onCreateCustomTapped(seen, pendingSave, isSaving);
                break;
            }
            default: {
                MutableState2 isSaving = state;
                Set pendingSave = listState;
                ScenarioSettingsKt.onCreateCustomTapped(seen, pendingSave, isSaving);
                break;
            }
        }
        // Returns Unit so the object meets the Action interface's Object result.
        return Unit.INSTANCE;
    }
}
