/*
 * State holder for SessionManager.refreshInvitationStatus: k stores its argument in result, sets
 * the sign bit of state and calls that method with this object.
 */
package app.service;

public final class DeleteContinuation extends lb.c_2 {
    public ApiClient apiClient;
    public Object result;
    public int state;
    public final SessionManager sessionManager;

    public DeleteContinuation(SessionManager sessionManager, lb.c_2 continuation) {
        super(continuation);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.sessionManager.refreshInvitationStatus(this);
    }
}
