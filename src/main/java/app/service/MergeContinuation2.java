/*
 * Suspension frame for SubscriptionManager.purchase that keeps the chosen plan, the payment
 * channel and the step label while suspended. Resuming re-enters purchase with this frame.
 */
package app.service;

public final class MergeContinuation2 extends lb.ContinuationImpl {
   public app.billing.PaymentChannel channel;
   public int label;
   public SubscriptionPlan plan;
   public Object result;
   public final SubscriptionManager owner;

   public MergeContinuation2(SubscriptionManager owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.purchase(null, null, this);
   }
}
