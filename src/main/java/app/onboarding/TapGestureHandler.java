/*
 * Shared pointer-input handler, via INSTANCE, passing each pointer scope to t.x2_2.e with a t.y2_2
 * built from 20.
 */
package app.onboarding;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapGestureHandler implements PointerInputEventHandler {
    public static final TapGestureHandler INSTANCE = new TapGestureHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, jb.c_2 $completion) {
        Object result = t.x2_2.e(pointerScope, null, null, null, new t.y2_2(20), $completion, 7);
        // Suspension is reported upward unchanged; otherwise Unit.
        return result == kb.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
