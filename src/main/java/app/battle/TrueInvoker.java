/*
 * Collector that ignores each emitted Unit and calls its action with Boolean.TRUE and the
 * continuation. Both variants behave the same.
 */
package app.battle;

public final class TrueInvoker implements ic.f_2 {
    public final int variant;
    public final ub.p_2 action;

    public TrueInvoker(int i, ub.p_2 function2) {
        this.variant = i;
        this.action = function2;
    }


    @Override
    public final Object c(Object obj, jb.c_2 continuation) {
        switch (this.variant) {
            case 0:
                kotlin.Unit unit = (kotlin.Unit) obj;
                Object invoke = this.action.invoke(Boolean.TRUE, continuation);
                // If the action suspends, COROUTINE_SUSPENDED is returned so the caller suspends
                // as well; otherwise the call completes with Unit.
                return invoke == kb.a_2.COROUTINE_SUSPENDED ? invoke : kotlin.Unit.INSTANCE;
            default:
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                Object invoke2 = this.action.invoke(Boolean.TRUE, continuation);
                return invoke2 == kb.a_2.COROUTINE_SUSPENDED ? invoke2 : kotlin.Unit.INSTANCE;
        }
    }
}
