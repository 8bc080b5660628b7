/*
 * k saves the incoming object in value, sets label's sign bit and re-enters
 * AuthRepository.sendBindCode with null arguments and this object, letting InvalidMessageException
 * propagate.
 */
package app.service;

public final class SendBindCodeContinuation extends lb.c_2 {
    public int label;
    public ApiClient stateMachine;
    public Object value;
    public final AuthRepository owner;

    public SendBindCodeContinuation(AuthRepository authRepository, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = authRepository;
    }

    @Override
    public final Object k(Object obj) throws InvalidMessageException {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendBindCode(null, null, this);
    }
}
