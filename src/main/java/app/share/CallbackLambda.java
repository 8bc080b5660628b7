/*
 * Adapts a one-argument callback to a no-argument Action by calling it with a fixed value chosen
 * by index and then returning Unit.INSTANCE. Depending on the index that value is a string, a
 * Boolean, null or a Double, so each callback must accept the type its index produces.
 */
package app.share;

import functions.Action;
import functions.Function1;

import kotlin.Unit;

// 回调Lambda
public final class CallbackLambda implements Action {
    /**
     * Several indices share a value: 0 and 1 both pass "manage", 4 and 5 both pass an empty
     * string, and 6 and 8 both pass null.
     */
    public final int index;
    public final Function1 callback;

    public CallbackLambda(Function1 function1, int i) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.callback.invoke("manage");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("manage");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke("home");
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke("home_empty");
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                // Index 14 passes -5.0, the same magnitude as the default branch's 5.0 with the
                // opposite sign.
                Double d = -5.0;
                this.callback.invoke(d);
                return Unit.INSTANCE;
            // Every index without its own case, including negatives and anything from 15 up,
            // passes 5.0.
            default:
                Double d1 = 5.0;
                this.callback.invoke(d1);
                return Unit.INSTANCE;
        }
    }
}
