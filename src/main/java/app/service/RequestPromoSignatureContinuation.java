/*
 * Holds the offer id, product id, store product and API client for
 * SubscriptionManager.requestPromoSignature while the call is suspended, and re-enters that method
 * on resume.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPromoSignatureContinuation extends ContinuationImpl {
    public String offerId;
    public String productId;
    public StoreProduct product;
    public ApiClient api;
    public Object result;
    public int state;
    public final SubscriptionManager owner;

    public RequestPromoSignatureContinuation(SubscriptionManager subscriptionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the sign bit of state, marking the call back into
        // requestPromoSignature as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestPromoSignature(null, null, this);
    }
}
