/*
 * A continuation for SessionManager.updateStudySettings. invokeSuspend keeps the result, sets
 * label's sign bit while preserving its low bits, and re-enters updateStudySettings with two nulls
 * and itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResetContinuation extends ContinuationImpl {

    public ApiClient session;
    public final SessionManager owner;
    public int label;
    public Object result;

    public SuspendResetContinuation(SessionManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateStudySettings(null, null, this);
    }
}
