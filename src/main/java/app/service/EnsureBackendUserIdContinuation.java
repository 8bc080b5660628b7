/*
 * Holds the state of SessionManager.ensureBackendUserId across a suspension, keeping its client,
 * id token, stage and resumed result. On resume it re-enters that method with itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsureBackendUserIdContinuation extends ContinuationImpl {
    public ApiClient client;
    public String idToken;
    public int stage;
    public Object result;
    public int state;
    public final SessionManager owner;
    public EnsureBackendUserIdContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state so that re-entering ensureBackendUserId with this object is
        // marked as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.ensureBackendUserId(this);
    }
}
