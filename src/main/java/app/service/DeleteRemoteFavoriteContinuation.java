/*
 * Carries the coroutine state of FavoriteSync.deleteRemoteFavorite: the step, key and name fields
 * hold values between suspensions, and on resume invokeSuspend saves the result, sets the sign bit
 * of resultFlags and calls deleteRemoteFavorite again with this continuation.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteRemoteFavoriteContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public AuthStamp step;
    public String key;
    public String name;
    public final FavoriteSync owner;

    public DeleteRemoteFavoriteContinuation(FavoriteSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.deleteRemoteFavorite((String) null, (String) null, this);
    }
}
