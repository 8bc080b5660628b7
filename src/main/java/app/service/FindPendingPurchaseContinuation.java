/*
 * Frame for SubscriptionManager.findPendingPurchase. It stores the resumed value and hands itself
 * back to that method, which continues from the step saved in label.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindPendingPurchaseContinuation extends ContinuationImpl {


    public Object result;
    public int label;
    public final SubscriptionManager subscriptionManager;


    public FindPendingPurchaseContinuation(app.service.SubscriptionManager subscriptionManager,
                                           ContinuationImpl continuation) {
        super(continuation);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // The sign bit flags this frame as resuming.
        label = (this.label |
                Integer.MIN_VALUE);
        return subscriptionManager.findPendingPurchase(this);
    }
}
