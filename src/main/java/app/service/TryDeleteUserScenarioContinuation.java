/*
 * Frame for ScenarioRepository.tryDeleteUserScenario that holds the repository and the resumed
 * value. When resumed, it hands itself back to that method so work continues from label.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryDeleteUserScenarioContinuation extends ContinuationImpl {


    public Object result;
    public int label;
    public final ScenarioRepository scenarioRepository;


    public TryDeleteUserScenarioContinuation(app.service.ScenarioRepository scenarioRepository,
                                             ContinuationImpl continuation) {
        super(continuation);
        this.scenarioRepository = scenarioRepository;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // The sign bit flags this frame as already started.
        label = (this.label |
                Integer.MIN_VALUE);
        return scenarioRepository.tryDeleteUserScenario(null, this);
    }
}
