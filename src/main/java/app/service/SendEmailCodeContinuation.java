/*
 * Continuation for ApiClient.sendEmailCode, whose dependency field can keep an ApiClient between
 * suspensions. On resume, invokeSuspend stores the result, sets the sign bit of resultFlags and
 * calls sendEmailCode again.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendEmailCodeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient dependency;
    public final ApiClient owner;

    public SendEmailCodeContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.sendEmailCode((String) null, (String) null, this);
    }
}
