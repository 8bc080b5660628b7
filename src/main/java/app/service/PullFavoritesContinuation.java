/*
 * Continuation for FavoriteSync.pullFavorites. The step, iterator, key and source fields keep
 * progress through a loop between suspensions. On resume, invokeSuspend stores the result, sets
 * the sign bit of resultFlags and calls pullFavorites again with this object.
 */
package app.service;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PullFavoritesContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public AuthStamp step;
    public Iterator iterator;
    public String key;
    public ApiClient3 source;
    public final FavoriteSync owner;

    public PullFavoritesContinuation(FavoriteSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.pullFavorites(this);
    }
}
