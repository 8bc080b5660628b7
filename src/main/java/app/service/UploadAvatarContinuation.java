/*
 * Continuation for ApiClient.uploadAvatar. On resume it stores the result, ORs Integer.MIN_VALUE
 * into resultFlags and calls uploadAvatar with this object. Each checked exception in the throws
 * clause comes from that call and passes straight through.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadAvatarContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ApiClient owner;

    public UploadAvatarContinuation(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DecodingException, InvalidUrlException, NoInternetException, ServerErrorException, SubscriptionRequiredException, AuthenticationRequiredException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.uploadAvatar((String) null, this);
    }
}
