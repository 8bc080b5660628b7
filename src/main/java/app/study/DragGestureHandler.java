/*
 * When enabled, starts SwipeThresholdCoroutine on the pointer scope with a distance threshold and
 * the onSwipe action; when disabled, it returns Unit at once without reading the scope.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final ub.a_2 onSwipe;

    public DragGestureHandler(
            ub.a_2 action, boolean z) {
        this.enabled = z;
        this.onSwipe = action;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (this.enabled) {
            h2.k0_2 pointerScope = (h2.k0_2) scope;
            // The threshold is 40 times pointerScope.b(), so b() = 2.5 gives 100.
            float threshold = pointerScope.b() * 40;
            Object result = t.z2_2.f(
                    pointerScope,
                    new SwipeThresholdCoroutine(threshold, this.onSwipe, null),
                    continuation);
            // A suspended result has to be passed back unchanged so the caller can resume later;
            // any other outcome ends in Unit.
            if (result == kb.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }
}
