/*
 * Starts swipe handling by handing ScreenStarter.start a SwipeTracker built from two thresholds
 * scaled by strength and the onDrag callback.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.common.ScreenStarter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class SwipeHandler implements PointerInputEventHandler {
    public final float strength;
    public final Function0 onDrag;

    public SwipeHandler(float f, Function0 action) {
        this.strength = f;
        this.onDrag = action;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        float f = this.strength;
        // The thresholds are 50 × strength and 100 × strength, so a strength of 2 gives 100 and
        // 200. A suspended result is passed back as is so the caller can resume later; any other
        // result becomes Unit.
        Object start = ScreenStarter.start(pointerInputScope, new SwipeTracker(50.0f * f, f * 100.0f, this.onDrag), continuation);
        return start == CoroutineSingletons.COROUTINE_SUSPENDED ? start : Unit.INSTANCE;
    }
}
