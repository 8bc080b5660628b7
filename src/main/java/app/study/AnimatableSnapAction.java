/*
 * Snaps an Animatable straight to a fixed float target as a suspendable two-argument block. invoke
 * makes a fresh copy through create and runs its invokeSuspend, which calls snapTo once and then
 * returns Unit. label records the resume point, so a snapTo that suspends comes back to case 1 and
 * is not called again.
 */
package app.study;

import androidx.compose.animation.core.Animatable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block that app.ui3.OffsetAnimation launches after a drag: snaps the animatable to target.
 * kind is the case number of R8's merged launch lambdas (OffsetAnimation builds kind 4).
 */
public final class AnimatableSnapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float target;
    public final int kind;
    public final Animatable animatable;
    /**
     * The resume point is 0 before the first run and 1 once snapTo has started; any other value
     * throws.
     */
    public int label;

    public AnimatableSnapAction(float target, int kind, Continuation continuation, Animatable animatable) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
        this.animatable = animatable;
    }

    /**
     * Each call builds a new instance with label 0 and the same target, kind and animatable, so
     * one block can run more than once.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimatableSnapAction(this.target, this.kind, continuation, this.animatable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimatableSnapAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // This is set before snapTo so that, if snapTo suspends, the resume lands in case
                // 1 and only checks its result.
                this.label = 1;
                Object snapped = this.animatable.snapTo(Float.valueOf(this.target), this);
                if (snapped == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return snapped;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
