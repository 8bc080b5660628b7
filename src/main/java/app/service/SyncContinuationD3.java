/*
 * Frame for SessionManager.refreshSubscriptionState that keeps a flag, an ApiClient and the
 * resumed value across suspensions. On resume it re-enters that method with itself.
 */
package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationD3 extends ContinuationImpl {


    public boolean flag;
    public ApiClient apiClient;
    public Object result;
    public int label;
    public final SessionManager sessionManager;


    public SyncContinuationD3(app.service.SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // Setting the sign bit identifies this as a resumed frame.
        label = (this.label |
                Integer.MIN_VALUE);
        return sessionManager.refreshSubscriptionState(this);
    }
}
