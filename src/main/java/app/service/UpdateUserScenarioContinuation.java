/*
 * Continuation for ScenarioRepository.updateUserScenario, whose source field can keep an
 * ApiClient3 between suspensions. On resume, invokeSuspend records the result, sets the sign bit
 * of resultFlags and calls updateUserScenario again, passing on AppException.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserScenarioContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient3 source;
    public final ScenarioRepository owner;

    public UpdateUserScenarioContinuation(ScenarioRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.updateUserScenario((String) null, (String) null, (String) null, this);
    }
}
