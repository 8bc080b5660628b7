/*
 * Holds the suspended state for SessionManager.syncSubscriptionStatus. On resume it stores the
 * value, sets the sign bit of label and calls that method again with itself.
 */
package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ApiClient state;

    public AuthContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionManager.syncSubscriptionStatus(this);
    }
}
