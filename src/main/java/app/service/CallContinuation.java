/*
 * Continuation that resumes ApiClient2.reportAdAttribution. invokeSuspend stores the resumed value
 * in result, sets the sign bit of state and passes this object back to that static method; ap
 * holds an ApiClient.
 */
package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public ApiClient ap;
    public Object result;
    public int state;

    public CallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ApiClient2.reportAdAttribution(this);
    }
}
