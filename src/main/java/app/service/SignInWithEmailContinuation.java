/*
 * Holds the email, manager and resumed value for SessionManager.signInWithEmail across
 * suspensions. It resumes by calling signInWithEmail again with this frame.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInWithEmailContinuation extends ContinuationImpl {


    public String email;
    public Object result;
    public int label;
    public final SessionManager sessionManager;


    public SignInWithEmailContinuation(app.service.SessionManager sessionManager,
                                       ContinuationImpl continuation) {
        super(continuation);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // OR-ing in the sign bit marks a resume rather than a first call.
        label = (this.label |
                Integer.MIN_VALUE);
        return sessionManager.signInWithEmail(null, null, this);
    }
}
