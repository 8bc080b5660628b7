/*
 * Keeps a nickname, an ApiClient, the incoming value and label for SessionManager.updateNickname.
 * k stores the value, sets the top bit of label and calls updateNickname with null and this.
 */
package app.service;

public final class LookupContinuation extends lb.c_2 {
   public String nickname;
   public ApiClient client;
   public Object result;
   public int label;
   public final SessionManager owner;

   public LookupContinuation(SessionManager owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateNickname(null, this);
   }
}
