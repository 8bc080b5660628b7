/*
 * Adapts a one-argument callback to the two-argument c. Kind 0 passes each value to callback and
 * returns Unit. Other kinds ignore the value and call callback with the continuation instead.
 */
package app.dictionary;

public final class ToggleCallback implements ic.f_2 {
    public final int kind;
    public final ub.l_2 callback;

    public ToggleCallback(ub.l_2 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object c(Object obj, jb.c_2 continuation) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    Object result = this.callback.invoke(continuation);
                    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any
                    // other result is replaced by Unit.
                    return result != kb.a_2.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
        }
    }
}
