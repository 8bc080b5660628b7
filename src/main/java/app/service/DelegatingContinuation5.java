/*
 * Suspended state for SubscriptionManager.hasSubscription; invokeSuspend stores the resumed
 * result, sets the sign bit of label so the call counts as a resumption, and re-enters
 * hasSubscription with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation5 extends ContinuationImpl {

    public final SubscriptionManager owner;
    public Object result;
    public int label;

    public DelegatingContinuation5(SubscriptionManager subscriptionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.hasSubscription(null, this);
    }
}
