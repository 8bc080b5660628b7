/*
 * Calls the stored Function1 with the stored int, boxed as an Integer, and returns Unit; both
 * branches make the same call, so variant does not change the result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntArgInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int value;

    /**
     * The int comes first and the variant second.
     */
    public IntArgInvoker(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
        }
        return Unit.INSTANCE;
    }
}
