/*
 * Suspension frame for ApiClient2.ackNotifications that holds only the step label and the last
 * resumed value. Resuming re-enters ackNotifications with this frame.
 */
package app.service;

public final class LoadContinuation3 extends lb.ContinuationImpl {
   public int label;
   public Object result;
   public final ApiClient2 owner;

   public LoadContinuation3(ApiClient2 owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.ackNotifications(this);
   }
}
