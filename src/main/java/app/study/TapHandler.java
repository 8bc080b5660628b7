/*
 * Starts pointer handling by handing ScreenStarter.start a FlingAnimator. The animator is built
 * from a distance derived from the scope, together with the tap, drag and release callbacks and
 * the count and scale captured here.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.common.ScreenStarter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TapHandler implements PointerInputEventHandler {
    public final Function0 onTap;
    public final int count;
    public final Function1 onDrag;
    public final float scale;
    public final Function1 onRelease;

    public TapHandler(Function0 action, int i, Function1 function1, float f, Function1 function12) {
        this.onTap = action;
        this.count = i;
        this.onDrag = function1;
        this.scale = f;
        this.onRelease = function12;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // The scope passed in must be an h2.k0_2, or this cast throws ClassCastException.
        h2.k0_2 nodeScope = (h2.k0_2) pointerInputScope;
        // The value from nodeScope.b() is multiplied by 12, so 2.5 gives 30. A suspended result
        // from start is returned as is; anything else becomes Unit.
        float density = nodeScope.b() * 12.0f;
        Object start = ScreenStarter.start(nodeScope, new FlingAnimator(density, this.onTap, this.count, this.onDrag, this.scale, this.onRelease), continuation);
        return start == CoroutineSingletons.COROUTINE_SUSPENDED ? start : Unit.INSTANCE;
    }
}
