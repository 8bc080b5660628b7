/*
 * State holder for SubscriptionManager.restorePurchases: k stores its argument in result, sets the
 * sign bit of state and calls that method with this object.
 */
package app.service;

public final class ExportContinuation extends lb.c_2 {
    public Object result;
    public int state;
    public final SubscriptionManager subscriptionManager;

    public ExportContinuation(SubscriptionManager subscriptionManager, lb.c_2 continuation) {
        super(continuation);
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.subscriptionManager.restorePurchases(this);
    }
}
