/*
 * Installs one of two pointer gestures chosen by kind: kind 0 runs a SwipeGestureDetector with
 * three distances scaled by scope.b(), and any other kind runs a tap detector that wraps the same
 * callback.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final ub.a_2 callback;

    public PointerHandler(ub.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        if (kind == 0) {
            h2.k0_2 scope = (h2.k0_2) pointerScope;
            // Each threshold multiplies scope.b() by a fixed factor; if b() returned 2.5,
            // edgeWidth, swipeDistance and offsetLimit would be 70, 200 and 175.
            float edgeWidth = scope.b() * 28;
            float swipeDistance = scope.b() * 80;
            float offsetLimit = scope.b() * 70;
            Object result = t.z2_2.f(scope, new SwipeGestureDetector(edgeWidth, swipeDistance, offsetLimit, callback, null), continuation);
            // The suspension marker is returned unchanged, and any finished result becomes
            // kotlin.Unit.INSTANCE.
            return result != kb.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
        }
        // Any kind other than 0 reaches this tap path, not just kind 1.
        Object tapResult = t.x2_2.e(pointerScope, null, new r0.TapCallback(callback, 2), null, null, continuation, 13);
        return tapResult != kb.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : tapResult;
    }
}
