/*
 * Pointer input handler that, when autoScroll is set, starts tap handling on the given DragState.
 * It does this by passing a TapCallback, built from the view, label, scope and three state
 * holders, to TaskUtils.launchTask.
 */
package app.plan;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.common.TaskUtils;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import concurrency.CoroutineScope;
import continuation.Continuation;
import gesturecallbacks.TapCallback;
import pointer.DragState;

public final class ConditionalPointerHandler implements PointerInputEventHandler {
    public final boolean autoScroll;
    public final View view;
    public final String label;
    public final CoroutineScope scope;
    public final MutableState2 firstState;
    public final MutableIntState intState;
    public final MutableState2 secondState;

    public ConditionalPointerHandler(boolean autoScroll, View view, String label, CoroutineScope scope, MutableState2 firstState, MutableIntState intState, MutableState2 secondState) {
        this.autoScroll = autoScroll;
        this.view = view;
        this.label = label;
        this.scope = scope;
        this.firstState = firstState;
        this.intState = intState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(DragState dragState, Continuation continuation) {
        // Pointer input is only handled while enabled
        if (autoScroll) {
            // A new TapCallback is built on each invocation that reaches this point. It carries
            // the shared state holders, so its changes land in the same MutableState2 and
            // MutableIntState instances.
            Object result = TaskUtils.launchTask(dragState, null, null, null, new TapCallback(view, label, scope, firstState, intState, secondState), continuation, 7);
            // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any other
            // result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // With autoScroll false the handler returns at once and never calls launchTask.
        return Unit.INSTANCE;
    }
}
