/*
 * State holder for ScenarioRepository.refreshSystemScenarios: k saves its argument in result, sets
 * the sign bit of state and calls that method with this object.
 */
package app.service;

public final class ResetContinuation extends lb.c_2 {
    public Object result;
    public int state;
    public final ScenarioRepository repository;

    public ResetContinuation(ScenarioRepository repository, lb.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.refreshSystemScenarios(this);
    }
}
