/*
 * k saves the incoming object in value, sets label's sign bit and re-enters
 * SubscriptionManager.resetPendingState with this object as its only argument.
 */
package app.service;

public final class ContinuationT2 extends lb.c_2 {
    public int label;
    public final SubscriptionManager owner;
    public Object value;

    public ContinuationT2(SubscriptionManager subscriptionManager, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = subscriptionManager;
    }

    @Override
    public final Object k(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetPendingState(this);
    }
}
