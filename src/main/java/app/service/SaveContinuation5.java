/*
 * Suspension frame for ApiClient2.ackNotification that holds only the step label and the resumed
 * value. invokeSuspend re-enters ackNotification with this frame.
 */
package app.service;

public final class SaveContinuation5 extends lb.ContinuationImpl {
   public int label;
   public Object result;
   public final ApiClient2 owner;

   public SaveContinuation5(ApiClient2 owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.ackNotification(null, this);
   }
}
