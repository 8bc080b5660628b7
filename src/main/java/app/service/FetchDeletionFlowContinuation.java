/*
 * Suspension frame for AccountDeletionRepo.fetchDeletionFlow, holding the repository and the last
 * resumed value. On resume it passes itself back to fetchDeletionFlow so the call continues at the
 * step in label.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDeletionFlowContinuation extends ContinuationImpl {


    public Object result;
    public int label;
    public final AccountDeletionRepo accountDeletionRepo;


    public FetchDeletionFlowContinuation(app.service.AccountDeletionRepo accountDeletionRepo,
                                         ContinuationImpl continuation) {
        super(continuation);
        this.accountDeletionRepo = accountDeletionRepo;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // With the sign bit set, the callee recognises this frame as its own resumed state.
        label = (this.label |
                Integer.MIN_VALUE);
        return accountDeletionRepo.fetchDeletionFlow(null, this);
    }
}
