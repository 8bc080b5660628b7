/*
 * Continuation for AccountDeletionRepo.fetchSentencePatterns. On resume it records the result,
 * sets the sign bit of resultFlags, then re-enters fetchSentencePatterns with this object and
 * returns its value.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSentencePatternsContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final AccountDeletionRepo owner;

    public FetchSentencePatternsContinuation(AccountDeletionRepo owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchSentencePatterns(this);
    }
}
