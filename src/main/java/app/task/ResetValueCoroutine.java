/*
 * A coroutine body that resets a y0.u0_2 holder to null. create copies the holder and flag into a
 * fresh instance, and invoke runs that copy and returns Unit.
 */
package app.task;

import kotlin.Unit;
import fc.CoroutineScope;
import jb.Continuation;
import lb.SuspendLambda;
import ub.Function2;

public final class ResetValueCoroutine extends SuspendLambda implements Function2 {
    public final y0.u0_2 state;
    public final boolean force;

    public ResetValueCoroutine(Continuation continuation, y0.u0_2 mutableState2, boolean z) {
        super(2, continuation);
        this.state = mutableState2;
        this.force = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetValueCoroutine(continuation, this.state, this.force);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2.e(obj);
        y0.u0_2 u_3Var = this.state;
        // Only a non-null value is overwritten, so a holder already at null gets no setValue call.
        if (u_3Var.getValue() != null) {
            u_3Var.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
