/*
 * Continuation for SessionManager.requestEmailCode. invokeSuspend stores the resumed result, sets
 * the sign bit of resultFlags and re-enters requestEmailCode with this object, returning whatever
 * that call returns.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestEmailCodeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final SessionManager owner;

    public RequestEmailCodeContinuation(SessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.requestEmailCode((String) null, (String) null, this);
    }
}
