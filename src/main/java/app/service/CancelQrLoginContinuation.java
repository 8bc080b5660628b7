/*
 * Keeps the state of ApiClient2.cancelQrLogin while it is suspended, and resumes that method.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for ApiClient2.cancelQrLogin.
public final class CancelQrLoginContinuation extends ContinuationImpl {
    public final ApiClient2 owner;

    public ApiClient stateHolder;
    public Object result;
    public int resultFlags;

    public CancelQrLoginContinuation(final ApiClient2 owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) throws ServiceException {
        // Stores the resumed value and sets the sign bit of resultFlags, which tells cancelQrLogin
        // this is a resumption, then re-enters it with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.cancelQrLogin(null, this);
    }

}
