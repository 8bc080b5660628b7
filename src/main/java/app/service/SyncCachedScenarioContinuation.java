/*
 * Frame for ScenarioRepository.syncCachedScenario that keeps the scenario id and the resumed value
 * between suspensions. When resumed, it passes itself back to syncCachedScenario.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCachedScenarioContinuation extends ContinuationImpl {


    public String scenarioId;
    public Object result;
    public int label;
    public final ScenarioRepository scenarioRepository;


    public SyncCachedScenarioContinuation(app.service.ScenarioRepository scenarioRepository,
                                          ContinuationImpl continuation) {
        super(continuation);
        this.scenarioRepository = scenarioRepository;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // The sign bit marks the frame as resuming from the step in label.
        label = (this.label |
                Integer.MIN_VALUE);
        return scenarioRepository.syncCachedScenario(null, this);
    }
}
