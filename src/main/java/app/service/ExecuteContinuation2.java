/*
 * Keeps the incoming value and label for ApiClient.uploadMultipart. k stores the value in result,
 * sets the top bit of label and calls uploadMultipart with this as the third argument and null for
 * the other three.
 */
package app.service;

public final class ExecuteContinuation2 extends lb.c_2 {
   public Object result;
   public int label;
   public final ApiClient owner;

   public ExecuteContinuation2(ApiClient owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) throws DecodingException, InvalidUrlException, NoInternetException, ServerErrorException, SubscriptionRequiredException2, AuthenticationRequiredException2 {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadMultipart(null, null, this, null);
   }
}
