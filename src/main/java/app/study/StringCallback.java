/*
 * Passes the captured label to callback when invoked and returns Unit. All three kind branches
 * make the same call, so kind does not change what happens.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String label;

    public StringCallback(Function1 function1, String str, int i) {
        this.kind = i;
        this.callback = function1;
        this.label = str;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped; every branch returns Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.label);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.label);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.label);
                return Unit.INSTANCE;
        }
    }
}
