/*
 * Holds the resumed result for ApiClient2.registerTokenIfNeeded across a suspension, and re-enters
 * that method with itself on resume.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ApiClient2 owner;
    public RepoContinuation(ApiClient2 apiClient2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state so that the re-entry is marked as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.registerTokenIfNeeded(this);
    }
}
