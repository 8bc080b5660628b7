/*
 * Continuation for ScenarioRepository.refreshScenarios. On resume it records the result, ORs
 * Integer.MIN_VALUE into resultFlags, then calls refreshScenarios with false and this object and
 * returns its value.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshScenariosContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ScenarioRepository owner;

    public RefreshScenariosContinuation(ScenarioRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.refreshScenarios(false, this);
    }
}
