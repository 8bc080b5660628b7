/*
 * Holds the resumed result and an ApiClient for SessionManager.deleteAccount across a suspension.
 * In this class the SessionManager sits in the field named state and the int flags sit in the
 * field named owner.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceFetchContinuation extends ContinuationImpl {
    public ApiClient call;
    public Object result;
    public final SessionManager state;
    public int owner;

    public ServiceFetchContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.state = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of owner before re-entering deleteAccount with this object.
        this.owner |= Integer.MIN_VALUE;
        return this.state.deleteAccount(null, this);
    }
}
