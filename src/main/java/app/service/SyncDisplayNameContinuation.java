/*
 * Continuation for SessionManager.syncDisplayName. The first, second and key fields keep two
 * ApiClient references and a string between suspensions. On resume, invokeSuspend stores the
 * result, sets resultFlags's sign bit and calls syncDisplayName again.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDisplayNameContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient first;
    public ApiClient second;
    public String key;
    public final SessionManager owner;

    public SyncDisplayNameContinuation(SessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.syncDisplayName(this);
    }
}
