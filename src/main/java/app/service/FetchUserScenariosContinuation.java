/*
 * Holds the client and resumed result for ScenarioRepository.fetchUserScenarios across a
 * suspension, and re-enters that method on resume.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserScenariosContinuation extends ContinuationImpl {
    public ApiClient3 client;
    public Object result;
    public int state;
    public final ScenarioRepository owner;

    public FetchUserScenariosContinuation(ScenarioRepository scenarioRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scenarioRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AppException {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption. An AppException from fetchUserScenarios
        // propagates to the caller.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchUserScenarios(this);
    }
}
