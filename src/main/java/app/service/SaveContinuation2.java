/*
 * Keeps the incoming value and label for ApiClient2.deleteShare. k stores the value, sets the top
 * bit of label and calls deleteShare with null and this.
 */
package app.service;

public final class SaveContinuation2 extends lb.c_2 {
   public Object result;
   public int label;
   public final ApiClient2 owner;

   public SaveContinuation2(ApiClient2 owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) throws AppException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteShare(null, this);
   }
}
