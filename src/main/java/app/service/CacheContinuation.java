/*
 * Suspension frame for SubscriptionManager.loadProducts that holds a state flow, a list and the
 * step label between suspensions. invokeSuspend stores the resumed value and re-enters
 * loadProducts with this frame.
 */
package app.service;

import java.util.List;

public final class CacheContinuation extends lb.ContinuationImpl {
   public ic.MutableStateFlow stateFlow;
   public int label;
   public List list;
   public Object result;
   public final SubscriptionManager owner;

   public CacheContinuation(SubscriptionManager owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadProducts(this);
   }
}
