/*
 * Sets up drag handling on a pointer input scope by calling t.k0_2.h with four handlers: a
 * DispatchFunction, a ProgressSwipeAction, a DeferredLaunchAction and an OffsetAnimation. The
 * three handlers built from this object's fields share one animatable and one coroutine scope. The
 * radius is passed to both ProgressSwipeAction and OffsetAnimation.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.error.ProgressSwipeAction;
import app.service.DispatchFunction;
import app.study.DeferredLaunchAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwipeInputHandler implements PointerInputEventHandler {
    public final p.c_2 state;
    public final fc.y_2 scope;
    public final ub.p_2 onDragStart;
    public final float radius;
    public final ub.p_2 onDragEnd;

    public SwipeInputHandler(float radius, fc.y_2 scope, p.c_2 state, ub.p_2 onDragStart, ub.p_2 onDragEnd) {
        this.scope = scope;
        this.state = state;
        this.radius = radius;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        float f = radius;
        fc.y_2 scope = this.scope;
        p.c_2 state = this.state;
        // OffsetAnimation receives onDragEnd as its lower action and onDragStart as its upper. A
        // present onDragEnd allows offsets down to minus radius, and a present onDragStart allows
        // offsets up to radius. The suspended marker is returned as is; any other result becomes
        // Unit.
        return t.k0_2.h(pointerInputScope, new DispatchFunction(27), new ProgressSwipeAction(f, scope, state, onDragStart, onDragEnd), new DeferredLaunchAction(scope, state, 1), new app.ui3.OffsetAnimation(f, scope, state, onDragEnd, onDragStart), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : kotlin.Unit.INSTANCE;
    }
}
