/*
 * Holds the suspended state of AccountDeletionRepo.refresh: on resume, invokeSuspend stores the
 * incoming result, sets the sign bit of resultFlags and calls refresh again with this object as
 * its continuation.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountDeletionRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public String key;
    public final AccountDeletionRepo owner;

    public AccountDeletionRefreshContinuation(AccountDeletionRepo owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
