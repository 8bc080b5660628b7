/*
 * Holds a suspend lambda that, when run, snaps the held Animatable to the stored float and
 * completes with Unit. invoke builds a fresh instance through create, carrying value, kind and
 * target, and runs its invokeSuspend, so each call starts from label 0 rather than reusing this
 * object's state.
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
 * R8's merged suspend lambdas (no library counterpart), with the kind the project builds: 2 is
 * material3's ModalWideNavigationRail predictive back, which snaps the progress Animatable to the
 * back event's value (p/t1_2.kt kind 26).
 */
public final class a9_2 extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final float value;
    public final int kind;
    public final Animatable target;
    private int label;

    @SuppressWarnings("unchecked")
    public a9_2(float value, int kind, Continuation<?> completion, Animatable target) {
        // Arity 2 matches the two-argument Function2 form this class implements.
        super(2, (Continuation<Object>) completion);
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation create(Object value, Continuation completion) {
        // Only the captured fields are copied into the new instance; the scope passed in is not
        // stored.
        return new a9_2(this.value, kind, completion, target);
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((a9_2) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label moves to 1 before snapTo. If snapTo suspends, the resumption lands in the
            // label 1 branch, which only rethrows a failed result and then completes.
            label = 1;
            if (target.snapTo(value, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
