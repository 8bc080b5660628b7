/*
 * State holder for ScenarioRepository.fetchSystemScenarios: k saves its argument in result, sets
 * the sign bit of state and calls that method with this object, letting AppException propagate.
 */
package app.service;

public final class SyncContinuation extends lb.c_2 {
    public ApiClient3 client;
    public Object result;
    public int state;
    public final ScenarioRepository repository;

    public SyncContinuation(ScenarioRepository repository, lb.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final Object k(Object result) throws AppException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchSystemScenarios(this);
    }
}
