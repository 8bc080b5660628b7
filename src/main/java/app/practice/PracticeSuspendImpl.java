/*
 * Resumption object for FavoritesScreenKt.loadWordDetails. On resume it stores the result, sets
 * the sign bit of label, and calls loadWordDetails again with nulls and itself.
 */
package app.practice;

import app.favorites.ui.FavoritesScreenKt;
import continuations.Continuation2;
import coroutines.Continuation;

public final class PracticeSuspendImpl extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FavoritesScreenKt.loadWordDetails(null, null, null, this);
    }

    public PracticeSuspendImpl(Continuation continuation) {
        super(continuation);
    }
}
