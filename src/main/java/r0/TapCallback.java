package r0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged tap callbacks: the onTap/onLongPress of detectTapGestures, a function of the tap
 * offset. Every kind the app builds (2, 3, 4, 7 to 10) calls its action and drops the offset.
 */
public final class TapCallback implements Function1 {
    public final ub.a_2 action;
    public final int kind;

    public TapCallback(ub.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
