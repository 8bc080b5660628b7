/*
 * Suspension frame for SessionManager.fetchUserInfo that keeps only the step label and the last
 * resumed value. Resuming re-enters fetchUserInfo with this frame.
 */
package app.service;

public final class DeleteContinuation2 extends lb.ContinuationImpl {
   public int label;
   public Object result;
   public final SessionManager owner;

   public DeleteContinuation2(SessionManager owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchUserInfo(null, this);
   }
}
