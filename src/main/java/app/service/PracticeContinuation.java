/*
 * Suspension frame for SubscriptionManager.executePurchase that holds the store product, the
 * payment channel and the step label across suspensions. invokeSuspend stores the resumed value
 * and re-enters executePurchase with this frame.
 */
package app.service;

public final class PracticeContinuation extends lb.ContinuationImpl {
   public StoreProduct product;
   public int label;
   public app.billing.PaymentChannel channel;
   public Object result;
   public final SubscriptionManager owner;

   public PracticeContinuation(SubscriptionManager owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.executePurchase(null, null, null, this);
   }
}
