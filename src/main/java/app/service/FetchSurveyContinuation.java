/*
 * Keeps a scope string, the repository and the resumed value for AccountDeletionRepo.fetchSurvey
 * between suspensions, and re-enters fetchSurvey with itself when resumed.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSurveyContinuation extends ContinuationImpl {


    public String scope;
    public Object result;
    public int label;
    public final AccountDeletionRepo accountDeletionRepo;


    public FetchSurveyContinuation(app.service.AccountDeletionRepo accountDeletionRepo,
                                   ContinuationImpl continuation) {
        super(continuation);
        this.accountDeletionRepo = accountDeletionRepo;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // Marking the sign bit of label separates a resume from a first call.
        label = (this.label |
                Integer.MIN_VALUE);
        return accountDeletionRepo.fetchSurvey(null, null, this);
    }
}
