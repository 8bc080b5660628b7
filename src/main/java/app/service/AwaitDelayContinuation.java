/*
 * Carries the suspended state of SubscriptionManager.awaitDelay, with the J$ fields holding its
 * saved long locals. k stores the resumed result, sets the sign bit of label and re-enters
 * awaitDelay with this object.
 */
package app.service;

public final class AwaitDelayContinuation extends lb.c_2 {
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public AwaitDelayContinuation(SubscriptionManager subscriptionManager, lb.c_2 continuation) {
        super(continuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDelay(0L, 0L, this);
    }
}
