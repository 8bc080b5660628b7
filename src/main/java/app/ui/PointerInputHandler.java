/*
 * Pointer-input handler that, on each invocation, builds a new HapticSliderLoop from the captured
 * callbacks, density, two floats, view and state, and runs it on the given PointerInputScope
 * through t.z2_2.f. The result follows the coroutine convention: the suspended marker is passed up
 * unchanged so the caller can resume later, and any other result is replaced by Unit.
 */
package app.ui;

import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Function1 callback;
    public final j3.c_2 density;
    public final float firstValue;
    public final float secondValue;
    public final View view;
    public final Function1 secondCallback;
    public final y0.u0_2 state;

    public PointerInputHandler(Function1 function1, j3.c_2 density, float f, float f2, View view, Function1 function12, y0.u0_2 state) {
        this.callback = function1;
        this.density = density;
        this.firstValue = f;
        this.secondValue = f2;
        this.view = view;
        this.secondCallback = function12;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        y0.u0_2 mutableState = this.state;
        Function1 function1 = this.secondCallback;
        View view = this.view;
        // A new loop is built on every invoke, so values held inside one loop are not carried to
        // the next; only the captured state object and callbacks are shared.
        HapticSliderLoop hapticSliderLoop = new HapticSliderLoop(this.callback, this.density, this.firstValue, this.secondValue, view, function1, mutableState, null);
        Object f = t.z2_2.f(scope, hapticSliderLoop, continuation);
        return f == CoroutineSingletons.COROUTINE_SUSPENDED ? f : Unit.INSTANCE;
    }
}
