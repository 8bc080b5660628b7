/*
 * Keeps an idToken, the incoming value and label for SessionManager.signInWithGoogle. k stores the
 * value, sets the top bit of label and calls signInWithGoogle with two nulls and this.
 */
package app.service;

public final class SyncContinuation2 extends lb.c_2 {
   public String idToken;
   public Object result;
   public int label;
   public final SessionManager owner;

   public SyncContinuation2(SessionManager owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.signInWithGoogle(null, null, this);
   }
}
