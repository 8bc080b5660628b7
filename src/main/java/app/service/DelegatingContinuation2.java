/*
 * Suspended state for AuthRepository.verifyBindCode, keeping text and an ApiClient across
 * suspension; invokeSuspend stores the result, flags resumption in the sign bit of label and
 * re-enters verifyBindCode, whose InvalidMessageException passes straight through.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {

    public String text;
    public final AuthRepository owner;
    public Object result;
    public int label;
    public ApiClient outerState;

    public DelegatingContinuation2(AuthRepository authRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object output) throws InvalidMessageException {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.verifyBindCode(null, null, this);
    }
}
